/*
 * Serializable property bag entry that wraps a required integer under value, such as
 * floorPlanOrder.
 */
package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

@Serializable
data class PropertyBagIntegerValue(
    val value: Int
)
