/*
 * Holds a product id and quantity pair, fixed at construction since the class has no setters.
 */
package com.pelranex.model;

public class LineItemRequestImpl implements LineItemRequest {
    String productId;
    int quantity;

    public LineItemRequestImpl(String productId, int quantity) {
        this.productId = productId;
        this.quantity = quantity;
    }

    @Override
    public String productId() {
        return productId;
    }

    @Override
    public int quantity() {
        return quantity;
    }
}
