/*
 * Declares the create-shopping-list screen as a navigation view model, typed to its navigation
 * delegate, that must expose a non-null grid.
 */
package com.pelranex.viewmodel.shoppinglist.create;

import com.pelranex.viewmodel.ScreenNavigationViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;

import javax.annotation.Nonnull;

public abstract class CreateShoppingListViewModel extends ScreenNavigationViewModel<CreateShoppingListNavigationDelegate> {

    @Nonnull
    public abstract GridViewModel getGrid();
}
