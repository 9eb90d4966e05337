/*
 * Serializable property bag entry whose value is a culture-keyed text, or null when absent.
 */
package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

@Serializable
data class PropertyBagLocalizedStringValue(
    val value: LocalizableString? = null
)
