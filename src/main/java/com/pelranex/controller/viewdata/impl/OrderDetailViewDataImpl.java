package com.pelranex.controller.viewdata.impl;

import com.pelranex.bridge.usecase.VoilaAreaUseCaseBridge;
import com.pelranex.controller.viewdata.OrderDetailViewData;
import com.pelranex.model.Order;

/**
 * An order's detail: its cart's items in the given order, with its totals.
 */
public class OrderDetailViewDataImpl extends OrderViewDataImpl implements OrderDetailViewData {

    public OrderDetailViewDataImpl(Order order, SortField sortField, VoilaAreaUseCaseBridge voilaAreaUseCaseBridge) {
        super(order, sortField);
    }
}
