/*
 * Declares two order reads, each returned as an HTTP operation typed by its mapped result: a page
 * of previous orders chosen by a request, and one order by its id.
 */
package com.pelranex.api.overture;

import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.model.GetPreviousOrdersRequest;
import com.pelranex.model.Order;
import com.pelranex.model.PreviousOrdersResponse;

/**
 * The customer's online orders on the commerce API.
 */
public interface OrderHttpOperationFactory {
    SCRATCHHttpOperation<PreviousOrdersResponse> getPreviousOrders(GetPreviousOrdersRequest request);

    SCRATCHHttpOperation<Order> getOrder(String orderId);
}
