package com.pelranex.model;

import java.io.Serializable;
import java.util.List;

/**
 * The price lists of one product (regular, sale, card), as the commerce API gives them beside a
 * cart or a page of products.
 */
public final class ProductPriceResponse implements Serializable {
    private final String productId;
    private final List<ProductPriceEntry> priceEntries;

    public ProductPriceResponse(String productId, List<ProductPriceEntry> priceEntries) {
        this.productId = productId;
        this.priceEntries = priceEntries;
    }

    public String productId() {
        return productId;
    }

    public List<ProductPriceEntry> priceEntries() {
        return priceEntries;
    }
}
