package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

/**
 * floorPlanOrder is the item's position in the store layout.
 */
@Serializable
data class CartLineItemPropertyBag(
    val floorPlanOrder: PropertyBagIntegerValue? = null,
    val categoryId: String? = null,
    val categoryDisplayName: String? = null
)
