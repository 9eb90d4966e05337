/*
 * Serializable body that adds one article, in a given quantity, to a named cart of a store.
 */
package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

@Serializable
data class AddProductToCartRequest(
    val articleId: String,
    val quantity: Int,
    val cultureName: String,
    val cartName: String,
    val storeId: String,
    val includePrice: Boolean
)
