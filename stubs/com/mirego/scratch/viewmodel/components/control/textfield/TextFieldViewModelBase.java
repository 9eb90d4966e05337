// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.control.textfield;

import com.mirego.scratch.viewmodel.components.ComponentViewModelBase;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.ImageResource;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.action.Action;

/** A text field: text, placeholder, image, keyboard settings, enabled state and focus/return actions. */
public class TextFieldViewModelBase extends ComponentViewModelBase implements TextFieldViewModel {
    private static final PropertyField<String> PLACEHOLDER_TEXT = new PropertyField<>("placeholderText", "getPlaceholderText", "setPlaceholderText", String.class);
    private static final PropertyField<ImageResource> START_IMAGE = new PropertyField<>("startImage", "getStartImage", "setStartImage", ImageResource.class);
    private static final PropertyField<ReturnKeyType> RETURN_KEY_TYPE = new PropertyField<>("returnKeyType", "getReturnKeyType", "setReturnKeyType", ReturnKeyType.class);
    private static final PropertyField<Integer> MAXIMUM_LENGTH = new PropertyField<>("maximumLength", "getMaximumLength", "setMaximumLength", Integer.class);
    private static final PropertyField<Boolean> IS_ENABLED = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    private static final PropertyField<Action> FOCUS_GAINED = new PropertyField<>("focusGained", "getFocusGained", "setFocusGained", Action.class);
    private static final PropertyField<Action> FOCUS_LOST = new PropertyField<>("focusLost", "getFocusLost", "setFocusLost", Action.class);
    private static final PropertyField<Action> RETURN_KEY_TAPPED = new PropertyField<>("returnKeyTapped", "getReturnKeyTapped", "setReturnKeyTapped", Action.class);

    public TextFieldViewModelBase() {
        FieldsTransaction defaults = fields.updateFields();
        defaults.put(IS_ENABLED, true);
        defaults.apply();
    }

    public String getText() {
        return fields.getField(TextFieldViewModelMeta.text);
    }

    public Boolean isEnabled() {
        return fields.getField(IS_ENABLED);
    }

    public String getPlaceholderText() {
        return fields.getField(PLACEHOLDER_TEXT);
    }

    public ImageResource getStartImage() {
        return fields.getField(START_IMAGE);
    }

    public ReturnKeyType getReturnKeyType() {
        return fields.getField(RETURN_KEY_TYPE);
    }

    public Integer getMaximumLength() {
        return fields.getField(MAXIMUM_LENGTH);
    }

    public Action getReturnKeyTapped() {
        return fields.getField(RETURN_KEY_TAPPED);
    }

    public void setText(String text) {
        fields.updateField(TextFieldViewModelMeta.text, text);
    }

    public void setPlaceholderText(String placeholderText) {
        fields.updateField(PLACEHOLDER_TEXT, placeholderText);
    }

    public void setIsEnabled(Boolean isEnabled) {
        fields.updateField(IS_ENABLED, isEnabled);
    }

    public void setFocusGained(Action focusGained) {
        fields.updateField(FOCUS_GAINED, focusGained);
    }

    public void setFocusLost(Action focusLost) {
        fields.updateField(FOCUS_LOST, focusLost);
    }

    public void setReturnKeyTapped(Action returnKeyTapped) {
        fields.updateField(RETURN_KEY_TAPPED, returnKeyTapped);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Stages the values; build() gives a view model holding them. */
    public static class Builder {
        private final TextFieldViewModelBase viewModel = new TextFieldViewModelBase();
        private final FieldsTransaction transaction = viewModel.fields.updateFields();

        public Builder placeholderText(String placeholderText) {
            transaction.put(PLACEHOLDER_TEXT, placeholderText);
            return this;
        }

        public Builder text(String text) {
            transaction.put(TextFieldViewModelMeta.text, text);
            return this;
        }

        public Builder startImage(ImageResource startImage) {
            transaction.put(START_IMAGE, startImage);
            return this;
        }

        public Builder returnKeyType(ReturnKeyType returnKeyType) {
            transaction.put(RETURN_KEY_TYPE, returnKeyType);
            return this;
        }

        public Builder maximumLength(int maximumLength) {
            transaction.put(MAXIMUM_LENGTH, maximumLength);
            return this;
        }

        public TextFieldViewModelBase build() {
            transaction.apply();
            return viewModel;
        }
    }
}
