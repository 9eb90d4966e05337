package com.pelranex.model.carts;

/**
 * How a shipment reaches the customer.
 */
public enum FulfillmentMethod {
    PICKUP,
    DELIVERY
}
