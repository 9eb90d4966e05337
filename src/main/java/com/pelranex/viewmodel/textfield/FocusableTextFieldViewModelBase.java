/*
 * Keeps a text field's state in the inherited fields store, keyed by the static PropertyField
 * descriptors, so every getter is a getField and every setter an updateField on the same key. The
 * constructor seeds the enabled and focus-request flags. The text, return key type, maximum length
 * and both actions start unset, and their getters are marked nullable. Return key type and maximum
 * length have no setter in this class, so only the nested Builder writes them, since it can reach
 * the fields store of the instance it builds.
 */
package com.pelranex.viewmodel.textfield;

import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.textfield.ReturnKeyType;
import com.mirego.scratch.viewmodel.components.ComponentViewModelBase;

import javax.annotation.Nullable;

/**
 * A text field with a focus request, plus the keyboard settings and actions the view reads back.
 */
public class FocusableTextFieldViewModelBase extends ComponentViewModelBase implements FocusableTextFieldViewModel {
    /**
     * Each descriptor gives the property name, then the getter and setter names, then the value
     * type; the same descriptor object is the key for both reads and writes.
     */
    private static final PropertyField<String> TEXT = new PropertyField<>("text", "getText", "setText", String.class);
    private static final PropertyField<Boolean> IS_ENABLED = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    private static final PropertyField<Boolean> FOCUS_REQUESTED = new PropertyField<>("focusRequested", "isFocusRequested", "setFocusRequested", Boolean.class);
    private static final PropertyField<ReturnKeyType> RETURN_KEY_TYPE = new PropertyField<>("returnKeyType", "getReturnKeyType", "setReturnKeyType", ReturnKeyType.class);
    private static final PropertyField<Integer> MAXIMUM_LENGTH = new PropertyField<>("maximumLength", "getMaximumLength", "setMaximumLength", Integer.class);
    private static final PropertyField<Action> RETURN_KEY_TAPPED = new PropertyField<>("returnKeyTapped", "getReturnKeyTapped", "setReturnKeyTapped", Action.class);
    private static final PropertyField<Action> FOCUS_LOST = new PropertyField<>("focusLost", "getFocusLost", "setFocusLost", Action.class);

    public FocusableTextFieldViewModelBase() {
        // Seeded so a new field is enabled and has no focus request pending; setIsEnabled or the
        // builder's isEnabled can change the first.
        fields.updateField(IS_ENABLED, true);
        fields.updateField(FOCUS_REQUESTED, false);
    }

    @Nullable
    @Override
    public String getText() {
        return fields.getField(TEXT);
    }

    @Override
    public void setText(@Nullable String text) {
        fields.updateField(TEXT, text);
    }

    @Override
    public Boolean isEnabled() {
        return fields.getField(IS_ENABLED);
    }

    public void setIsEnabled(Boolean isEnabled) {
        fields.updateField(IS_ENABLED, isEnabled);
    }

    @Override
    public Boolean isFocusRequested() {
        return fields.getField(FOCUS_REQUESTED);
    }

    public void setFocusRequested(Boolean focusRequested) {
        fields.updateField(FOCUS_REQUESTED, focusRequested);
    }

    @Nullable
    public ReturnKeyType getReturnKeyType() {
        return fields.getField(RETURN_KEY_TYPE);
    }

    @Nullable
    public Integer getMaximumLength() {
        return fields.getField(MAXIMUM_LENGTH);
    }

    @Nullable
    public Action getReturnKeyTapped() {
        return fields.getField(RETURN_KEY_TAPPED);
    }

    public void setReturnKeyTapped(Action returnKeyTapped) {
        fields.updateField(RETURN_KEY_TAPPED, returnKeyTapped);
    }

    @Nullable
    public Action getFocusLost() {
        return fields.getField(FOCUS_LOST);
    }

    public void setFocusLost(Action focusLost) {
        fields.updateField(FOCUS_LOST, focusLost);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the values on a new field; build() gives it.
     */
    public static class Builder {
        /**
         * Created once with the builder, so each chained call changes this one instance and build
         * returns it without copying; builder calls made after build still change the field
         * already handed out.
         */
        private final FocusableTextFieldViewModelBase viewModel = new FocusableTextFieldViewModelBase();

        public Builder text(@Nullable String text) {
            viewModel.setText(text);
            return this;
        }

        public Builder returnKeyType(ReturnKeyType returnKeyType) {
            // Written through the fields store directly, since the class declares no setter for
            // the return key type; the same holds for the maximum length below.
            viewModel.fields.updateField(RETURN_KEY_TYPE, returnKeyType);
            return this;
        }

        public Builder returnKeyTapped(Action returnKeyTapped) {
            viewModel.setReturnKeyTapped(returnKeyTapped);
            return this;
        }

        public Builder focusLost(Action focusLost) {
            viewModel.setFocusLost(focusLost);
            return this;
        }

        public Builder isEnabled(boolean isEnabled) {
            viewModel.setIsEnabled(isEnabled);
            return this;
        }

        public Builder maximumLength(int maximumLength) {
            viewModel.fields.updateField(MAXIMUM_LENGTH, maximumLength);
            return this;
        }

        public FocusableTextFieldViewModelBase build() {
            return viewModel;
        }
    }
}
