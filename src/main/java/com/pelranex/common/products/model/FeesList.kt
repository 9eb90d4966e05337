/*
 * Wraps a list of Fee items, which FeesListSerializer turns into one string.
 */
package com.pelranex.common.products.model

import kotlinx.serialization.Serializable

@Serializable(with = FeesListSerializer::class)
data class FeesList(
    val items: List<Fee>
)
