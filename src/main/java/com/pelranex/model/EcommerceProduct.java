/*
 * Serializable read-only product record: string labels, a double price, and int quantity and
 * position.
 */
package com.pelranex.model;

import java.io.Serializable;

public interface EcommerceProduct extends Serializable {
    String getId();

    String getName();

    String getBrand();

    String getCategory();

    double getPrice();

    int getQuantity();

    int getPosition();
}
