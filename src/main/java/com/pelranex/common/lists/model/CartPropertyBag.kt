package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

/**
 * Keywords are the free-text entries of a list, kept beside its products.
 */
@Serializable
data class CartPropertyBag(
    val cartKeywords: List<CartKeyword>? = null
)
