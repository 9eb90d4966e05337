package com.pelranex.controller.viewdata;

import java.io.Serializable;
import java.util.List;

/**
 * A shopping list or the shopping cart as shown in its detail screen.
 */
public interface ShoppingListDetailViewData extends Serializable {

    ShoppingListViewData getShoppingList();

    /**
     * The items in display order.
     */
    List<ShoppingListItemViewData> getShoppingListItems();

    /**
     * The items' prices times their quantities.
     */
    double getSubtotal();

    double getTaxTotal();

    /**
     * What the list costs with its deposits and taxes, as the commerce API counts it.
     */
    double getTotal();

    /**
     * Orders of the items in the detail screen.
     */
    enum SortField {
        /**
         * By product name, ignoring case.
         */
        AtoZ
    }
}
