package com.pelranex.api.overture;

import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.model.ProductDetail;
import com.pelranex.model.SearchSuggestionResponse;
import com.pelranex.model.overture.ProductsResponseOverture;

/**
 * The products of the current store (sale scope): searches, featured and related products, one
 * product's details, and search-term suggestions.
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

    /**
     * The product's details with its price lists; id is its product id, or its UPC code when
     * idType is "upc_code".
     */
    SCRATCHHttpOperation<ProductDetail> getProductDetail(String id, String idType);
}
