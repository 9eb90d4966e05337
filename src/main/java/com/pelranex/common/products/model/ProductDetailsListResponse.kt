package com.pelranex.common.products.model

import kotlinx.serialization.Serializable

/**
 * Details of several products, fetched by id.
 */
@Serializable
data class ProductDetailsListResponse(
    val products: List<ProductDetails> = emptyList()
)
