package com.pelranex.viewmodel.product.detail;

import com.mirego.scratch.core.entity.SCRATCHKeyType;

/**
 * What the id segment of a product-details route holds; the key is the route parameter value.
 */
public enum ProductDetailsIdType implements SCRATCHKeyType {
    PRODUCT_ID("product_id"),
    UPC_CODE("upc_code");

    private final String key;

    ProductDetailsIdType(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
