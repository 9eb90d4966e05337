/*
 * Serializable body that adds several products by UPC and quantity in one request.
 */
package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

@Serializable
data class BulkAddToCartRequest(
    val cultureName: String,
    val upcs: List<UPCQuantity>
)
