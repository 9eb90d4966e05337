package com.pelranex.controller.viewdata;

/**
 * How many of one product the user's lists and cart hold.
 */
public interface ShoppingListProductCountViewData {
}
