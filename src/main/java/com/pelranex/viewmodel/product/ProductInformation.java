/*
 * Pairs a product with its price validity so both can be passed as one value. Both are final and
 * set once in the constructor.
 */
package com.pelranex.viewmodel.product;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductViewData;

/**
 * A product and the validity period of its prices: what a product cell is built from.
 */
@FieldsAndParametersAreNonnullByDefault
public class ProductInformation {
    private final ProductViewData productViewData;
    private final PriceValidityViewData priceValidityViewData;

    /**
     * Both arguments are nonnull by default. The references are stored as given, not copied.
     */
    public ProductInformation(final ProductViewData productViewData, final PriceValidityViewData priceValidityViewData) {
        this.productViewData = productViewData;
        this.priceValidityViewData = priceValidityViewData;
    }

    public ProductViewData getProductViewData() {
        return productViewData;
    }

    public PriceValidityViewData getPriceValidityViewData() {
        return priceValidityViewData;
    }
}
