package com.pelranex.controller;

import com.pelranex.controller.viewdata.ShoppingListViewData;

/**
 * Told how the "new shopping list" popup ended.
 */
public interface ShoppingListCreationDialogListener {

    void onShoppingListCreated(ShoppingListViewData shoppingList);

    void onShoppingListCreationCancelled();
}
