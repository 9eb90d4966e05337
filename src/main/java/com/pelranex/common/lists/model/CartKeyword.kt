/*
 * Serializable wrapper around one free-text keyword in a cart's property bag.
 */
package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

@Serializable
data class CartKeyword(
    val keyword: String
)
