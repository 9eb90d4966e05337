package com.pelranex.model;

import java.io.Serializable;

/**
 * A promotion of a product. The dates are as the commerce API writes them, with or without a zone
 * offset.
 */
public interface PromotionDescription extends Serializable {
    String startDate();

    String endDate();
}
