package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

/**
 * A product given by its UPC code, with the quantity to add.
 */
@Serializable
data class UPCQuantity(
    val upc: String,
    val quantity: Int
)
