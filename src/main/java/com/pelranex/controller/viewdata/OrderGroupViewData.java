package com.pelranex.controller.viewdata;

import java.util.List;

/**
 * Past orders shown under one heading (the latest order, or a month).
 */
public interface OrderGroupViewData {
    String getGroupName();

    List<? extends ShoppingListDetailViewData> getOrders();
}
