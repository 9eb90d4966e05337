// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.control.button;

import com.mirego.scratch.viewmodel.components.ComponentViewModelBase;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.ImageResource;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.action.Action;

/** A button: title, image, state flags and the action run on tap. */
public class ButtonViewModelBase extends ComponentViewModelBase implements ButtonViewModel {
    private static final PropertyField<String> TITLE = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    private static final PropertyField<Action> TAP = new PropertyField<>("tap", "getTap", "setTap", Action.class);
    private static final PropertyField<ImageResource> IMAGE_RESOURCE = new PropertyField<>("imageResource", "getImageResource", "setImageResource", ImageResource.class);
    private static final PropertyField<Boolean> IS_HIDDEN = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);
    private static final PropertyField<Boolean> IS_SELECTED = new PropertyField<>("isSelected", "isSelected", "setIsSelected", Boolean.class);

    public ButtonViewModelBase() {
        FieldsTransaction defaults = fields.updateFields();
        defaults.put(ButtonViewModelMeta.isEnabled, true);
        defaults.put(IS_HIDDEN, false);
        defaults.put(IS_SELECTED, false);
        defaults.apply();
    }

    /** The action run on tap. */
    @Override
    public Action getPrimaryAction() {
        return getTap();
    }

    @Override
    public String getTitle() {
        return fields.getField(TITLE);
    }

    @Override
    public Action getTap() {
        return fields.getField(TAP);
    }

    @Override
    public Boolean isEnabled() {
        return fields.getField(ButtonViewModelMeta.isEnabled);
    }

    @Override
    public Boolean isHidden() {
        return fields.getField(IS_HIDDEN);
    }

    public void setTitle(String title) {
        fields.updateField(TITLE, title);
    }

    public void setTap(Action tap) {
        fields.updateField(TAP, tap);
    }

    public void setIsEnabled(boolean isEnabled) {
        fields.updateField(ButtonViewModelMeta.isEnabled, isEnabled);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Stages the values; build() gives a view model holding them. */
    public static class Builder {
        private final ButtonViewModelBase viewModel = new ButtonViewModelBase();
        private final FieldsTransaction transaction = viewModel.fields.updateFields();

        public Builder title(String title) {
            transaction.put(TITLE, title);
            return this;
        }

        public Builder tap(Action tap) {
            transaction.put(TAP, tap);
            return this;
        }

        public Builder imageResource(ImageResource imageResource) {
            transaction.put(IMAGE_RESOURCE, imageResource);
            return this;
        }

        public Builder isEnabled(boolean isEnabled) {
            transaction.put(ButtonViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public Builder isHidden(boolean isHidden) {
            transaction.put(IS_HIDDEN, isHidden);
            return this;
        }

        public Builder isSelected(boolean isSelected) {
            transaction.put(IS_SELECTED, isSelected);
            return this;
        }

        public ButtonViewModelBase build() {
            transaction.apply();
            return viewModel;
        }
    }
}
