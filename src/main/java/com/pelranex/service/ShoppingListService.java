package com.pelranex.service;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.pelranex.model.Cart;

import java.util.List;

public interface ShoppingListService {
    /**
     * The session's carts (the shopping cart and the saved lists): the last state to each new
     * subscriber, then every change.
     */
    SCRATCHObservable<SCRATCHStateData<List<Cart>>> shoppingLists();

    void fetchShoppingLists();

    /**
     * Saves the saved list named name as the given cart (renamed), or creates it when there is
     * none by that name; once saved, the lists are fetched again.
     */
    SCRATCHPromise<Cart> saveShoppingList(String name, Cart cart);

    /**
     * Deletes the saved list named name; once deleted, the lists are fetched again.
     */
    SCRATCHPromise<Void> deleteShoppingList(String name);

    /**
     * Adds quantity of the product to the list or cart named cartName; once saved, the lists are
     * fetched again.
     */
    SCRATCHPromise<Cart> addLineItem(String cartName, String productId, int quantity);

    /**
     * Sets the quantity of the product's line in the list or cart named cartName, 0 removing the
     * line; once saved, the lists are fetched again.
     */
    SCRATCHPromise<Cart> setLineItemQuantity(String cartName, String productId, int quantity);

    /**
     * Drops the lists of the previous session (login, logout).
     */
    void cleanUpData();
}
