/*
 * Serializable fee decoded from FeeType and FeeValues keys; a missing FeeValues key decodes as
 * null.
 */
package com.pelranex.common.products.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Fee(
    @SerialName("FeeType") val feeType: String?,
    @SerialName("FeeValues") val feeValues: List<FeeValue>? = null
)
