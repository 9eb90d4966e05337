package com.pelranex.model;

/**
 * One page of the customer's past orders, newest first.
 */
public interface GetPreviousOrdersRequest {
    int offset();

    int count();
}
