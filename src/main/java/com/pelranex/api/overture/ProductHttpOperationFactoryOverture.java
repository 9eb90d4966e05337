package com.pelranex.api.overture;

import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.model.SearchSuggestionResponse;
import com.pelranex.model.overture.ProductsResponseOverture;

/**
 * The products of the current store (sale scope): searches, featured and related products, and
 * search-term suggestions.
 */
public interface ProductHttpOperationFactoryOverture {
    /**
     * One page of the products matching every given criterion; a null criterion is left out.
     * filters is a comma-separated list of flags (inFlyer, inPromotion, newProducts, ...).
     */
    SCRATCHHttpOperation<ProductsResponseOverture> searchProducts(String searchTerm, String category, String brand, String filters, String sort, int page, int pageSize);

    SCRATCHHttpOperation<ProductsResponseOverture> getFeaturedProducts();

    SCRATCHHttpOperation<ProductsResponseOverture> getRelatedProducts(String productId);

    SCRATCHHttpOperation<SearchSuggestionResponse> getSearchSuggestions(String searchTerm);
}
