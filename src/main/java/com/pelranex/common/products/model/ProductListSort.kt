package com.pelranex.common.products.model

/**
 * The orders a product list can be sorted in.
 */
enum class ProductListSort {
    RELEVANCE,
    BEST_VALUE,
    A_TO_Z,
    Z_TO_A
}
