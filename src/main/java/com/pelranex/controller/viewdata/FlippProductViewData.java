package com.pelranex.controller.viewdata;

import javax.annotation.Nullable;

/**
 * The item behind a flyer annotation.
 */
public interface FlippProductViewData {
    /**
     * What a tap on the item opens: a web page, a recipe, or (product) the product detail.
     */
    enum FlippProductType {
        product,
        webLinkOut,
        recipe
    }

    @Nullable
    FlippProductType getProductType();

    String getProductId();

    String getName();

    /**
     * Link-out address, or the recipe's share address.
     */
    @Nullable
    String getWebUrl();
}
