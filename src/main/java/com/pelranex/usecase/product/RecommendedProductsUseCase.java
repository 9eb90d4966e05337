/*
 * Contract for fetching, as an asynchronous result, the products related to a given product under
 * a price validity.
 */
package com.pelranex.usecase.product;

import com.mirego.scratch.core.event.SCRATCHPromise;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductsViewData;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface RecommendedProductsUseCase {
    @Nonnull
    SCRATCHPromise<ProductsViewData> fetchRelatedProductsForProductId(String productId, PriceValidityViewData validity);
}
