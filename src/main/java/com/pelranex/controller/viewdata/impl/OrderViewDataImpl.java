package com.pelranex.controller.viewdata.impl;

import com.pelranex.model.Order;

/**
 * A past order in the order history: its number and its cart's items and totals.
 */
public class OrderViewDataImpl extends ShoppingListDetailViewDataImpl {
    private final String orderId;

    public OrderViewDataImpl(Order order, SortField sortField) {
        super(order.cart(), sortField);
        this.orderId = order.id();
    }

    public String getOrderId() {
        return orderId;
    }
}
