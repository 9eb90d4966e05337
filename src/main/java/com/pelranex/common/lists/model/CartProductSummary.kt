/*
 * Serializable product summary in which both the name and the property bag may be absent.
 */
package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

@Serializable
data class CartProductSummary(
    val displayName: String? = null,
    val propertyBag: CartProductSummaryPropertyBag? = null
)
