/*
 * Declares an observable control whose text lives in a text field it exposes, plus a Context that
 * carries that field to whatever builds the input. withTextField stores the field and returns the
 * same Context for chaining, and the field stays null until it is called.
 */
package com.pelranex.viewmodel.textfield;

import com.mirego.scratch.viewmodel.components.control.ControlViewModel;
import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModel;
import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModelBase;
import com.pelranex.viewmodel.ObservableViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * A text input built around a given text field; the text is the field's.
 */
public abstract class TextInputViewModel implements ObservableViewModel, ControlViewModel {

    @Nonnull
    public abstract TextFieldViewModel getTextField();

    @Nullable
    public abstract String getText();

    public abstract void setText(@Nullable String text);

    @ParametersAreNonnullByDefault
    public static class Context {
        TextFieldViewModelBase textField;

        public Context withTextField(TextFieldViewModelBase textField) {
            this.textField = textField;
            return this;
        }
    }
}
