/*
 * Pairs a province with a fee amount, read from capitalized JSON keys; either may be null.
 */
package com.pelranex.common.products.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeeValue(
     @SerialName("Province")
     val province:String?,
     @SerialName("Value")
     val value:Double?
)
