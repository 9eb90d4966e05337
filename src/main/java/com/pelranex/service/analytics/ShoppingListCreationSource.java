package com.pelranex.service.analytics;

/**
 * Routes name the source by its constant name.
 */
public enum ShoppingListCreationSource {
    ShoppingLists
}
