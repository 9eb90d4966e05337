/*
 * Serializable cart shipment; absent line items decode as an empty list.
 */
package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

@Serializable
data class CartShipment(
    val lineItems: List<CartLineItem> = emptyList()
)
