// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.label;

import androidx.databinding.Observable;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.SimpleViewModel;

import java.util.List;

/** A label: text and whether it is hidden. */
public class LabelViewModelBase implements LabelViewModel {
    private static final PropertyField<String> TEXT = new PropertyField<>("text", "getText", "setText", String.class);
    private static final PropertyField<Boolean> IS_HIDDEN = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    private final SimpleViewModel fields = new SimpleViewModel();
    private final SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, fields.observeAll());

    public LabelViewModelBase() {
        FieldsTransaction defaults = fields.updateFields();
        defaults.put(IS_HIDDEN, false);
        defaults.apply();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return fields.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldList) {
        return fields.observe(fieldList);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return fields.observeAll();
    }

    @Override
    public void cancel() {
        fields.cancel();
    }

    @Override
    public void attach() {
        fields.attach();
    }

    @Override
    public void detach() {
        fields.detach();
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LabelViewModelBase && fields.equals(((LabelViewModelBase) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    @Override
    public String getText() {
        return fields.getField(TEXT);
    }

    @Override
    public Boolean isHidden() {
        return fields.getField(IS_HIDDEN);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Stages the values; build() gives a view model holding them. */
    public static class Builder {
        private final LabelViewModelBase viewModel = new LabelViewModelBase();
        private final FieldsTransaction transaction = viewModel.fields.updateFields();

        public Builder text(String text) {
            transaction.put(TEXT, text);
            return this;
        }

        public Builder isHidden(boolean isHidden) {
            transaction.put(IS_HIDDEN, isHidden);
            return this;
        }

        public LabelViewModelBase build() {
            transaction.apply();
            return viewModel;
        }
    }
}
