/*
 * Declares the abstract create-shopping-list cell, a comparable, observable control view model
 * that must also supply a non-null text input for the list name.
 */
package com.pelranex.viewmodel.shoppinglist.create;

import com.mirego.scratch.viewmodel.components.control.ControlViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.textfield.TextInputViewModel;

import javax.annotation.Nonnull;

public abstract class CreateShoppingListCellViewModel extends ComparableViewModel implements ObservableViewModel,
                                                                                             ControlViewModel {
    
    @Nonnull
    public abstract TextInputViewModel getName();
}
