// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.dialog;

import androidx.databinding.Observable;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

/** A dialog: title and message labels, cancel and confirm buttons. */
public class DialogViewModelBase implements DialogViewModel {
    private static final PropertyField<LabelViewModel> TITLE_LABEL = new PropertyField<>("titleLabel", "getTitleLabel", "setTitleLabel", LabelViewModel.class);
    private static final PropertyField<LabelViewModel> MESSAGE_LABEL = new PropertyField<>("messageLabel", "getMessageLabel", "setMessageLabel", LabelViewModel.class);
    private static final PropertyField<ButtonViewModel> CANCEL_BUTTON = new PropertyField<>("cancelButton", "getCancelButton", "setCancelButton", ButtonViewModel.class);
    private static final PropertyField<ButtonViewModel> CONFIRM_BUTTON = new PropertyField<>("confirmButton", "getConfirmButton", "setConfirmButton", ButtonViewModel.class);

    private final SimpleViewModel fields = new SimpleViewModel();
    private final SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, fields.observeAll());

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
        return other instanceof DialogViewModelBase && fields.equals(((DialogViewModelBase) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Stages the values; build() gives a view model holding them. */
    public static class Builder {
        private final DialogViewModelBase viewModel = new DialogViewModelBase();
        private final FieldsTransaction transaction = viewModel.fields.updateFields();

        public Builder titleLabel(LabelViewModel titleLabel) {
            transaction.put(TITLE_LABEL, titleLabel);
            return this;
        }

        public Builder messageLabel(LabelViewModel messageLabel) {
            transaction.put(MESSAGE_LABEL, messageLabel);
            return this;
        }

        public Builder cancelButton(ButtonViewModel cancelButton) {
            transaction.put(CANCEL_BUTTON, cancelButton);
            return this;
        }

        public Builder confirmButton(ButtonViewModel confirmButton) {
            transaction.put(CONFIRM_BUTTON, confirmButton);
            return this;
        }

        public DialogViewModelBase build() {
            transaction.apply();
            return viewModel;
        }
    }
}
