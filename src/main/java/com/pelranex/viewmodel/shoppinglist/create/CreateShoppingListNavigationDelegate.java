package com.pelranex.viewmodel.shoppinglist.create;

import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.viewmodel.ScreenNavigationDelegate;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Navigation for the create-list screen: told once the new list exists.
 */
@ParametersAreNonnullByDefault
public interface CreateShoppingListNavigationDelegate extends ScreenNavigationDelegate {
    void didCreateList(ShoppingListViewData shoppingList);
}
