package com.pelranex.service;

import com.mirego.scratch.core.event.SCRATCHObservable;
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
     * Drops the lists of the previous session (login, logout).
     */
    void cleanUpData();
}
