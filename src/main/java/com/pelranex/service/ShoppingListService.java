package com.pelranex.service;

public interface ShoppingListService {
    void fetchShoppingLists();

    /**
     * Drops the lists of the previous session (login, logout).
     */
    void cleanUpData();
}
