package com.pelranex.model;

/**
 * Body of the requests that add a product to a list or the cart, or set the quantity of its line.
 */
public interface LineItemRequest {
    String productId();

    int quantity();
}
