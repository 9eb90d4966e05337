package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

/**
 * Like the other property bag values, it wraps its content in value; here a list of strings.
 */
@Serializable
data class PropertyBagStringArrayValue(
    val value: List<String> = emptyList()
)
