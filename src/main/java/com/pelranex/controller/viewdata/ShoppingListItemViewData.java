package com.pelranex.controller.viewdata;

import java.io.Serializable;

/**
 * One item of a shopping list detail.
 */
public interface ShoppingListItemViewData extends Serializable {

    ShoppingListItemProductViewData getProductViewData();
}
