package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductQueryViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.controller.viewdata.ProductsViewData;
import com.pelranex.controller.viewdata.SearchSuggestionsViewData;
import com.pelranex.viewmodel.product.detail.ProductDetailsIdType;

import javax.annotation.Nonnull;

/**
 * Product search of the current store: pages of products for a query, featured, related and
 * personalized-flyer products, one product's details, and type-ahead suggestions.
 */
public interface ProductController {

    @Nonnull
    ProductQueryViewData createProductQueryViewData();

    /**
     * The price validity the current store's prices are shown with.
     */
    @Nonnull
    PriceValidityViewData getPriceValidityViewData();

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<ProductsViewData>> getProducts(@Nonnull ProductQueryViewData productQueryViewData);

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<ProductsViewData>> getPersonalizedFlyer(@Nonnull ProductQueryViewData productQueryViewData);

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<ProductsViewData>> getFeaturedProducts();

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<ProductsViewData>> getRelatedProductsForProductByProductId(@Nonnull String productId, @Nonnull PriceValidityViewData priceValidityViewData);

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<SearchSuggestionsViewData>> getSearchSuggestions(@Nonnull String searchTerm);

    /**
     * The product of this id (a product id or a UPC code, as idType tells) with its details and
     * prices; an error when the store has no such product.
     */
    @Nonnull
    SCRATCHObservable<CallbackResultViewData<ProductViewData>> getProductDetail(@Nonnull String id, @Nonnull ProductDetailsIdType idType);
}
