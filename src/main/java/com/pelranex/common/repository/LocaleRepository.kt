/*
 * Holds the current Locale; being a StateFlow, it always has a value.
 */
package com.pelranex.common.repository

import com.pelranex.common.model.Locale
import kotlinx.coroutines.flow.StateFlow

interface LocaleRepository {
    val locale: StateFlow<Locale>
}
