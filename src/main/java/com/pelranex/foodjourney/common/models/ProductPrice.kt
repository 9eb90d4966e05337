package com.pelranex.foodjourney.common.models

import kotlinx.serialization.Serializable

/**
 * For a weighted product the price is per unit of weight.
 */
@Serializable
data class ProductPrice(
    val price: Double,
    val isWeightedProduct: Boolean
)
