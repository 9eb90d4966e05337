/*
 * Declares a shopping-list header cell that exposes a non-null title label and add button, on top
 * of comparable and observable view-model behaviour.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import javax.annotation.Nonnull;

public abstract class ShoppingListHeaderCellViewModel extends ComparableViewModel implements ObservableViewModel
{
    @Nonnull
    public abstract LabelViewModel getTitle();

    @Nonnull
    public abstract ButtonViewModel getAddButton();
}
