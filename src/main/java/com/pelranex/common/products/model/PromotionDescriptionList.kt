package com.pelranex.common.products.model

import kotlinx.serialization.Serializable

/**
 * A product's promotion descriptions. Written as one string holding the JSON array, not as an
 * array.
 */
@Serializable(with = PromotionDescriptionListSerializer::class)
data class PromotionDescriptionList(
    val items: List<String>
)
