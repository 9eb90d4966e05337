package com.pelranex.controller.viewdata;

import java.io.Serializable;
import java.util.List;

/**
 * A shopping list or the shopping cart as shown in its detail screen.
 */
public interface ShoppingListDetailViewData extends Serializable {

    /**
     * The items in display order.
     */
    List<ShoppingListItemViewData> getShoppingListItems();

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
