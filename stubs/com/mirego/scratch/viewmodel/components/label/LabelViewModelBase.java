// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.label;

import com.mirego.scratch.viewmodel.components.ComponentViewModelBase;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.PropertyField;

/** A label: text and whether it is hidden. */
public class LabelViewModelBase extends ComponentViewModelBase implements LabelViewModel {
    private static final PropertyField<String> TEXT = new PropertyField<>("text", "getText", "setText", String.class);
    private static final PropertyField<Boolean> IS_HIDDEN = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public LabelViewModelBase() {
        FieldsTransaction defaults = fields.updateFields();
        defaults.put(IS_HIDDEN, false);
        defaults.apply();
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
