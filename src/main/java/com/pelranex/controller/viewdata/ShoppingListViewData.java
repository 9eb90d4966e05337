package com.pelranex.controller.viewdata;

import java.io.Serializable;

/**
 * One of the user's lists, or the shopping cart. Serializable, so a screen can carry it in its
 * arguments.
 */
public interface ShoppingListViewData extends Serializable
{
    /**
     * Stable for one list across refreshes, so grid rows keep their identity.
     */
    String getIdentifier();

    String getName();

    int getItemCount();

    boolean isFavorite();

    boolean isShoppingCart();

    /**
     * A list shown before its content is known: it gets a row without actions.
     */
    boolean isPlaceholder();
}
