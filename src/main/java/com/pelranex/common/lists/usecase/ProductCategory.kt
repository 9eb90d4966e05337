package com.pelranex.common.lists.usecase

/**
 * The category under which a list groups a product.
 */
enum class ProductCategory {
    ALL_PRODUCTS
}
