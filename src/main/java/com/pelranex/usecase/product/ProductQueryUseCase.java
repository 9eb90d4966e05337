package com.pelranex.usecase.product;

import com.mirego.scratch.core.event.SCRATCHPromise;
import com.pelranex.controller.viewdata.ProductQueryViewData;

import javax.annotation.Nonnull;

/**
 * Makes the product query that a product list starts from.
 */
public interface ProductQueryUseCase {
    @Nonnull
    SCRATCHPromise<ProductQueryViewData> createProductQuery();
}
