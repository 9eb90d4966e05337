package com.pelranex.common.lists.usecase

/**
 * The price a list shows for a product: the current one, and whether it is a sale price.
 */
data class PriceViewData(
    val currentPrice: Double,
    val isSale: Boolean
)
