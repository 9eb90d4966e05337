/*
 * Returns order data asynchronously inside CallbackResultViewData, while price validity is derived
 * synchronously from a detail that has already been loaded.
 */
package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.OrderDetailViewData;
import com.pelranex.controller.viewdata.OrderGroupViewData;
import com.pelranex.controller.viewdata.PriceValidityViewData;

import java.util.List;

/**
 * The customer's online orders: past orders by groups, one order's detail.
 */
public interface OrderController {
    /**
     * The offset selects which past-order groups to load, for paging through history.
     */
    SCRATCHObservable<CallbackResultViewData<List<OrderGroupViewData>>> getPastOrders(int offset);

    SCRATCHObservable<CallbackResultViewData<OrderDetailViewData>> getOrderDetail(String orderId);

    /**
     * Needs an order detail obtained from getOrderDetail first.
     */
    PriceValidityViewData getPriceValidityViewData(OrderDetailViewData orderDetailViewData);
}
