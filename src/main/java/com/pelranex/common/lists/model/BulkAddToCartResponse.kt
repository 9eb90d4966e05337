/*
 * Serializable reply to a bulk add, carrying the cart as updated.
 */
package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

@Serializable
data class BulkAddToCartResponse(
    val updatedCart: CartCommon
)
