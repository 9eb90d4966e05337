/*
 * Reads a page of past orders from {"results": [...]} and refuses to write one.
 */
package com.pelranex.model;

import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;

import java.util.Collections;
import java.util.List;

/**
 * Reads a page of past orders: {"results": [orders]}.
 */
public class PreviousOrdersResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PreviousOrdersResponse> {

    @Override
    public PreviousOrdersResponse mapObject(SCRATCHJsonRootNode rootNode) {
        List<Order> orders = OrderMapper.toList(rootNode.getObject().getJsonArray("results"));
        // An absent "results" array gives null from OrderMapper.toList, which is replaced with an
        // empty list here.
        List<Order> results = orders == null ? Collections.<Order>emptyList() : orders;
        // PreviousOrdersResponse has one abstract method, so a lambda returning the list
        // implements it.
        return () -> results;
    }

    @Override
    public String objectToString(PreviousOrdersResponse object) {
        throw new UnsupportedOperationException("Past orders are only read");
    }
}
