package com.pelranex.foodjourney.common.models

import kotlinx.serialization.Serializable

/**
 * Price per comparison measure, e.g. 2.0 per "kg".
 */
@Serializable
data class ProductComparisonPrice(
    val price: Double,
    val comparisonMeasure: String
)
