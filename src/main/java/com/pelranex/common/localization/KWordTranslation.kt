package com.pelranex.common.localization

import com.mirego.trikot.kword.KWordKey

/**
 * Translation keys of the shared module; each key is the constant's name.
 */
enum class KWordTranslation : KWordKey {
    PRODUCT_CELL_DEPOSIT_FEE_INDICATOR,
    PRODUCT_DEPOSIT_FEE_INDICATOR,
    PRODUCT_TAX_INDICATOR_GYPN,
    PRODUCT_TAX_INDICATOR_NON_TAXABLE,
    PRODUCT_TAX_INDICATOR_TAXABLE,
    SHOPPING_LIST_ITEM_CHECKED;

    override val translationKey: String
        get() = name
}
