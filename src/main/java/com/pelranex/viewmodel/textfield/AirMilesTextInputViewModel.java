/*
 * Declares the contract of an Air Miles number input. It exposes a text field, a validity icon,
 * the current text, whether the number is valid and whether the field is being edited. It also
 * holds a Context that carries a concrete text field to the code that builds the view model.
 */
package com.pelranex.viewmodel.textfield;

import com.mirego.scratch.viewmodel.components.control.ControlViewModel;
import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModel;
import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModelBase;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

public abstract class AirMilesTextInputViewModel implements ObservableViewModel, ControlViewModel {

    public AirMilesTextInputViewModel() {
        super();
    }

    /**
     * the textfield contains the airmiles number
     */
    @Nonnull
    public abstract TextFieldViewModel getTextField();

    /**
     * the validity of the airmiles number
     */
    @Nonnull
    public abstract ImageViewModel getValidityImage();

    @Nullable
    public abstract String getText();

    /**
     * Air miles number is 11 characters long and passes card number validation
     */
    @Nonnull
    public abstract Boolean isAirMilesNumberValid();

    /**
     * Editing the textfield
     */
    @Nonnull
    public abstract Boolean isEditMode();


    public abstract void setText(@Nullable String text);

    /**
     * A builder-style holder. withTextField stores the field and returns the same Context, so
     * calls can be chained. textField is package-private, so a builder in this package can read it
     * directly.
     */
    @ParametersAreNonnullByDefault
    public static class Context {
        TextFieldViewModelBase textField;

        public Context withTextField(TextFieldViewModelBase textField) {
            this.textField = textField;
            return this;
        }
    }
}
