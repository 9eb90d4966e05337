package com.pelranex.controller.viewdata;

import java.io.Serializable;

/**
 * The product of a shopping list item.
 */
public interface ShoppingListItemProductViewData extends Serializable {
}
