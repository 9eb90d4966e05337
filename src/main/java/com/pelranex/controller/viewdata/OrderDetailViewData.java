package com.pelranex.controller.viewdata;

/**
 * An order as its detail screen shows it: its number and the cart it was placed with (items,
 * subtotal, taxes, total).
 */
public interface OrderDetailViewData extends ShoppingListDetailViewData {
    String getOrderId();
}
