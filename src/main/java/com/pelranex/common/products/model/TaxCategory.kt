/*
 * Parses raw tax category strings into enum values and gives each value the translation key for
 * its label.
 */
package com.pelranex.common.products.model

import com.pelranex.common.localization.KWordTranslation

enum class TaxCategory(private val value: String) {
    TAXABLE("taxable"),
    GYPN("gypn"),
    NON_TAXABLE("non-taxable");

    companion object {
        // Matches the trimmed, lower-cased raw value; null when nothing matches
        fun fromValue(value: String?): TaxCategory? {
            // For example " Non-Taxable " becomes "non-taxable" and matches NON_TAXABLE, while
            // null stays null and matches nothing.
            val normalized = value?.trim()?.lowercase()
            return entries.find { it.value == normalized }
        }
    }
}

/**
 * The when has no else branch, so a new entry will not compile until it gets a key here.
 */
val TaxCategory.translationKey: KWordTranslation
    get() = when (this) {
        TaxCategory.TAXABLE -> KWordTranslation.PRODUCT_TAX_INDICATOR_TAXABLE
        TaxCategory.GYPN -> KWordTranslation.PRODUCT_TAX_INDICATOR_GYPN
        TaxCategory.NON_TAXABLE -> KWordTranslation.PRODUCT_TAX_INDICATOR_NON_TAXABLE
    }
