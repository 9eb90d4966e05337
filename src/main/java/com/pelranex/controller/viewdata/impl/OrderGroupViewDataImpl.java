/*
 * Gathers orders under one group name, in the order they are added.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.controller.viewdata.OrderGroupViewData;

import java.util.ArrayList;
import java.util.List;

public class OrderGroupViewDataImpl implements OrderGroupViewData {
    private final String groupName;
    /**
     * Starts empty and grows only through addOrderViewData; duplicates are kept, and getOrders
     * returns this same list.
     */
    private final List<OrderViewDataImpl> orders = new ArrayList<>();

    public OrderGroupViewDataImpl(String groupName) {
        this.groupName = groupName;
    }

    public OrderGroupViewDataImpl(String groupName, OrderViewDataImpl orderViewData) {
        // Runs the one-argument constructor first, so the name is set before the first order goes
        // in.
        this(groupName);
        addOrderViewData(orderViewData);
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    @Override
    public List<OrderViewDataImpl> getOrders() {
        return orders;
    }

    public void addOrderViewData(OrderViewDataImpl orderViewData) {
        orders.add(orderViewData);
    }
}
