package com.pelranex.common.lists.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Same capitalized key as the product property bags.
 */
@Serializable
data class CartProductSummaryPropertyBag(
    @SerialName("ProductImageFile")
    val productImageFile: String? = null
)
