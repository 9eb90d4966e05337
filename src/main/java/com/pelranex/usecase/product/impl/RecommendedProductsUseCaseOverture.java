/*
 * Fetches related products by delegating to the product controller and turning its callback-style
 * result into a promise. It adds no filtering or caching of its own.
 */
package com.pelranex.usecase.product.impl;

import com.mirego.scratch.core.event.SCRATCHPromise;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.ProductController;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductsViewData;
import com.pelranex.helper.PromiseHelpers;
import com.pelranex.usecase.product.RecommendedProductsUseCase;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public class RecommendedProductsUseCaseOverture implements RecommendedProductsUseCase {
    private final ProductController productController;

    public RecommendedProductsUseCaseOverture(ProductController productController) {
        this.productController = productController;
    }

    @Nonnull
    @Override
    public SCRATCHPromise<ProductsViewData> fetchRelatedProductsForProductId(String productId, PriceValidityViewData validity) {
        // The product id and validity are passed through unchanged, and PromiseHelpers converts
        // the controller's result into the ProductsViewData promise that is returned.
        return PromiseHelpers.promiseFromFirstCallBackResultViewData(productController.getRelatedProductsForProductByProductId(productId, validity));
    }
}
