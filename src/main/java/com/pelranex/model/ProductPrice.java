package com.pelranex.model;

import java.io.Serializable;

/**
 * The prices of a product. A price the product does not have is null.
 */
public interface ProductPrice extends Serializable {
    Double getRegular();

    Double getSales();

    /**
     * The price per comparison unit (per 100 g, per unit...).
     */
    Double getComparison();
}
