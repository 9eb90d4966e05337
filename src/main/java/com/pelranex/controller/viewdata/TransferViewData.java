/*
 * Result of a transfer: a message with a hasMessage flag beside it, and the shopping list
 * involved.
 */
package com.pelranex.controller.viewdata;

public interface TransferViewData
{
    String getMessage();

    boolean hasMessage();

    ShoppingListViewData getShoppingList();
}
