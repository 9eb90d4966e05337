package com.pelranex.model;

import java.util.List;

/**
 * A page of past orders, newest first.
 */
public interface PreviousOrdersResponse {
    List<Order> results();
}
