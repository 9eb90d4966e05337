/*
 * Pairs the list that received a transfer with an optional message for the user.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.controller.viewdata.TransferViewData;

import javax.annotation.Nullable;

/**
 * The cart a list was transferred to, with what to tell the user.
 */
public class TransferViewDataImpl implements TransferViewData {

    @Nullable
    private final String message;
    private final ShoppingListViewData shoppingList;

    public TransferViewDataImpl(@Nullable String message, ShoppingListViewData shoppingList) {
        this.message = message;
        this.shoppingList = shoppingList;
    }

    @Override
    public String getMessage() {
        // Can return null; callers that need text should check hasMessage first.
        return message;
    }

    @Override
    public boolean hasMessage() {
        // Both null and "" give false. Text made only of a space still counts as a message.
        return message != null && !message.isEmpty();
    }

    @Override
    public ShoppingListViewData getShoppingList() {
        return shoppingList;
    }
}
