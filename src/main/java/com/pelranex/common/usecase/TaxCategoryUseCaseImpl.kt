/*
 * Turns a tax category into its translated indicator text under the IGA banner, and returns null
 * for other banners or a null category.
 */
package com.pelranex.common.usecase

import com.mirego.trikot.kword.I18N
import com.pelranex.common.bootstrap.Banner
import com.pelranex.common.products.model.TaxCategory
import com.pelranex.common.products.model.translationKey
import org.koin.core.annotation.Factory

@Factory
class TaxCategoryUseCaseImpl(
    private val i18n: I18N,
    private val banner: Banner
) : TaxCategoryUseCase {

    override fun translateTaxCategoryIndicator(taxCategory: TaxCategory?): String? {
        // Only show tax category indicator for IGA banner
        if (banner != Banner.IGA) {
            return null
        }

        return taxCategory?.let {
            val translatedString = i18n.get(it.translationKey)
            // A blank translation hides the indicator only for NON_TAXABLE. Other categories
            // return their translation even when it is blank.
            if (it == TaxCategory.NON_TAXABLE && translatedString.isBlank()) null else translatedString
        }
    }

}
