package com.pelranex.common.products.model

/**
 * The filters a product list can be narrowed by.
 */
enum class ProductListFilter {
    MADE_IN_QUEBEC,
    IN_FLYER,
    IN_PROMOTION,
    NEW_PRODUCTS,
    GLUTEN_FREE,
    POPULAR_PRODUCTS,
    PAST_PURCHASES
}
