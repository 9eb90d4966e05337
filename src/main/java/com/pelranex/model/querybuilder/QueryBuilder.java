package com.pelranex.model.querybuilder;

import com.pelranex.model.GetPreviousOrdersRequest;
import com.pelranex.model.GetPreviousOrdersRequestImpl;

/**
 * Builds the commerce API's queries.
 */
public class QueryBuilder {
    /**
     * Past orders come by pages of this many.
     */
    static final int PREVIOUS_ORDERS_PAGE_SIZE = 10;

    public GetPreviousOrdersRequest buildGetPreviousOrdersRequest(int offset) {
        GetPreviousOrdersRequestImpl request = new GetPreviousOrdersRequestImpl();
        request.setOffset(offset);
        request.setCount(PREVIOUS_ORDERS_PAGE_SIZE);
        return request;
    }
}
