package com.pelranex.common.products.usecases

import com.pelranex.common.products.model.ProductListFilter
import com.pelranex.common.products.model.ProductListSort

/**
 * What a product list shows: a search term or a category path, its filters and sort, and the page.
 */
data class ProductListQuery(
    val searchTerm: String?,
    val categoryHierarchy: List<String>,
    val filters: Set<ProductListFilter>,
    val sort: ProductListSort,
    val isPersonalizedFlyer: Boolean,
    val currentPageIndex: Int
)
