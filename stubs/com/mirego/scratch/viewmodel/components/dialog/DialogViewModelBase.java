// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.dialog;

import com.mirego.scratch.viewmodel.components.ComponentViewModelBase;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

/** A dialog: title and message labels, cancel and confirm buttons. */
public class DialogViewModelBase extends ComponentViewModelBase implements DialogViewModel {
    private static final PropertyField<LabelViewModel> TITLE_LABEL = new PropertyField<>("titleLabel", "getTitleLabel", "setTitleLabel", LabelViewModel.class);
    private static final PropertyField<LabelViewModel> MESSAGE_LABEL = new PropertyField<>("messageLabel", "getMessageLabel", "setMessageLabel", LabelViewModel.class);
    private static final PropertyField<ButtonViewModel> CANCEL_BUTTON = new PropertyField<>("cancelButton", "getCancelButton", "setCancelButton", ButtonViewModel.class);
    private static final PropertyField<ButtonViewModel> CONFIRM_BUTTON = new PropertyField<>("confirmButton", "getConfirmButton", "setConfirmButton", ButtonViewModel.class);

    @Override
    public LabelViewModel getTitleLabel() {
        return fields.getField(TITLE_LABEL);
    }

    @Override
    public LabelViewModel getMessageLabel() {
        return fields.getField(MESSAGE_LABEL);
    }

    @Override
    public ButtonViewModel getCancelButton() {
        return fields.getField(CANCEL_BUTTON);
    }

    @Override
    public ButtonViewModel getConfirmButton() {
        return fields.getField(CONFIRM_BUTTON);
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
