package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

/**
 * A commerce cart as the shared module reads it: a saved shopping list or the shopping cart.
 * The name is the key of the cart in the cart routes; customerId is needed by the custom routes.
 */
@Serializable
data class CartCommon(
    val id: String,
    val name: String,
    val customerId: String? = null,
    val propertyBag: CartPropertyBag? = null,
    val shipments: List<CartShipment> = emptyList(),
    val shipmentSummaries: List<CartShipment> = emptyList()
)
