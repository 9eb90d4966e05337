package com.pelranex.model;

/**
 * Body of the request that lists the customer's carts; the culture travels in the body.
 */
public interface GetCartsRequest {
    String cultureName();
}
