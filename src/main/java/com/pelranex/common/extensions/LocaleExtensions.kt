package com.pelranex.common.extensions

import com.pelranex.common.model.Locale

/**
 * Culture name the commerce platform expects for the locale.
 */
val Locale.toCulture: String
    get() = when (this) {
        Locale.EN -> "en-CA"
        Locale.FR -> "fr-CA"
    }
