/*
 * Serializable prices of one product; absent price entries decode as an empty list.
 */
package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductPriceResponse(
    val productId: String,
    val priceEntries: List<ProductPriceEntry> = emptyList()
)
