/*
 * Serves as both the input and its own factory: build keeps the Context's text field and returns
 * this same instance, and every other method passes straight through to that field. Text, enabled
 * flag, observation, cancel, attach and detach all act on the field, and the data-binding
 * callbacks are added to and removed from the field itself. Before build runs the field is null,
 * so any forwarding call throws NullPointerException.
 */
package com.pelranex.viewmodel.textfield;

import androidx.databinding.Observable;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModel;
import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModelBase;
import com.mirego.scratch.viewmodel.factory.ViewModelFactory;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Observation, attach state and the enabled flag are those of the text field given to build().
 */
public class TextInputViewModelImpl extends TextInputViewModel implements ViewModelFactory<TextInputViewModel, TextInputViewModel.Context> {

    /**
     * Set by build(), which the view models factory runs right after creating this instance.
     */
    private TextFieldViewModelBase textField;

    /**
     * Calling build again on the same instance swaps the field that every later call forwards to;
     * nothing registered on the earlier field moves with it.
     */
    @Override
    public TextInputViewModel build(TextInputViewModel.Context context) {
        this.textField = context.textField;
        return this;
    }

    @Nonnull
    @Override
    public TextFieldViewModel getTextField() {
        return textField;
    }

    @Nullable
    @Override
    public String getText() {
        return textField.getText();
    }

    @Override
    public void setText(@Nullable String text) {
        textField.setText(text);
    }

    public Boolean isEnabled() {
        return textField.isEnabled();
    }

    public void setIsEnabled(Boolean isEnabled) {
        textField.setIsEnabled(isEnabled);
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return textField.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return textField.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return textField.observeAll();
    }

    @Override
    public void cancel() {
        textField.cancel();
    }

    @Override
    public void attach() {
        textField.attach();
    }

    @Override
    public void detach() {
        textField.detach();
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // The callback is registered on the field itself, so removing it through this input or
        // directly on the field reaches the same field.
        textField.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        textField.removeOnPropertyChangedCallback(callback);
    }
}
