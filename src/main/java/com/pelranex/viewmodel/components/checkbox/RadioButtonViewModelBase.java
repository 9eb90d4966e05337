/*
 * Backs a radio button view model with a scratch fields store: three static PropertyField keys
 * name the title, checked and enabled entries, the constructor commits the starting states in one
 * transaction, and the getters and setIsChecked read and write that store. Builder creates an
 * instance that already carries those starting states, then stacks its own puts in a second
 * transaction that build commits, so builder values override them. Nothing here touches other
 * buttons of a group; setIsChecked changes only this button.
 */
package com.pelranex.viewmodel.components.checkbox;

import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.ComponentViewModelBase;

import javax.annotation.Nullable;

/**
 * Stores the label and states as observable fields; starts enabled and unchecked.
 */
public class RadioButtonViewModelBase extends ComponentViewModelBase implements RadioButtonViewModel {
    private static final PropertyField<String> TITLE = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    private static final PropertyField<Boolean> IS_CHECKED = new PropertyField<>("isChecked", "isChecked", "setIsChecked", Boolean.class);
    private static final PropertyField<Boolean> IS_ENABLED = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);

    /**
     * The title gets no starting value, so getTitle reads whatever the store holds for an entry
     * never written.
     */
    public RadioButtonViewModelBase() {
        FieldsTransaction defaults = fields.updateFields();
        defaults.put(IS_CHECKED, false);
        defaults.put(IS_ENABLED, true);
        defaults.apply();
    }

    @Nullable
    @Override
    public String getTitle() {
        return fields.getField(TITLE);
    }

    @Override
    public Boolean isChecked() {
        return fields.getField(IS_CHECKED);
    }

    @Override
    public void setIsChecked(boolean isChecked) {
        // Writes this one field on its own; the primitive argument is boxed to the Boolean the
        // field stores.
        fields.updateField(IS_CHECKED, isChecked);
    }

    @Override
    public Boolean isEnabled() {
        return fields.getField(IS_ENABLED);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final RadioButtonViewModelBase viewModel = new RadioButtonViewModelBase();
        private final FieldsTransaction transaction = viewModel.fields.updateFields();

        public Builder title(@Nullable String title) {
            transaction.put(TITLE, title);
            return this;
        }

        public Builder isChecked(boolean isChecked) {
            transaction.put(IS_CHECKED, isChecked);
            return this;
        }

        public Builder isEnabled(boolean isEnabled) {
            transaction.put(IS_ENABLED, isEnabled);
            return this;
        }

        public RadioButtonViewModelBase build() {
            transaction.apply();
            return viewModel;
        }
    }
}
