package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.TappableViewModel;
import com.pelranex.viewmodel.textfield.FocusableTextFieldViewModel;

import javax.annotation.Nonnull;

/**
 * One row of the lists grid: the editable list name, its item count and the favorite, rename and
 * delete buttons.
 */
public abstract class ShoppingListCellViewModel extends ComparableViewModel implements ObservableViewModel, TappableViewModel
{
    @Nonnull
    public abstract FocusableTextFieldViewModel getName();

    @Nonnull
    public abstract LabelViewModel getItemCount();

    @Nonnull
    public abstract ButtonViewModel getFavoriteButton();

    @Nonnull
    public abstract ButtonViewModel getRenameButton();

    @Nonnull
    public abstract ButtonViewModel getDeleteButton();
}
