package com.pelranex.foodjourney.common.models

import kotlinx.serialization.Serializable

/**
 * A product without a regular price has no prices at all; salePrice is set while it is on sale.
 */
@Serializable
data class ProductPrices(
    val regularPrice: ProductPrice? = null,
    val salePrice: ProductPrice? = null,
    val comparisonPrice: ProductComparisonPrice? = null
)
