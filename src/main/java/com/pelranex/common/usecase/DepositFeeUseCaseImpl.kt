/*
 * Builds the localized deposit-fee label for a product, and only under the IGA banner. The current
 * province from FavoriteStoreService picks a deposit amount from the fees. CurrencyFormatter
 * formats that amount, and I18N places it in one of two translation keys, chosen by whether a
 * quantity was given. Any exception along the way gives null instead of a label.
 */
package com.pelranex.common.usecase

import com.mirego.trikot.kword.I18N
import com.pelranex.common.bootstrap.Banner
import com.pelranex.common.formatter.CurrencyFormatter
import com.pelranex.common.localization.KWordTranslation
import com.pelranex.common.products.model.FeesList
import com.pelranex.common.util.FavoriteStoreService
import org.koin.core.annotation.Factory

@Factory
class DepositFeeUseCaseImpl(
    private val favoriteStoreService: FavoriteStoreService,
    private val i18n: I18N,
    private val currencyFormatter: CurrencyFormatter,
    private val banner: Banner
) : DepositFeeUseCase {

    override fun translateDepositFeeIndicator(fees: FeesList?, quantity: Int?): String? {
        // Only show deposit fee indicator for IGA banner
        if (banner != Banner.IGA) {
            // Other banners get no label, even when deposit fees exist.
            return null
        }

        return try {
            // This call sits inside the try, so a failing province lookup also ends in null.
            val storeProvince = favoriteStoreService.getCurrentProvince()
            
            // Find the deposit fee for the store's province
            val depositFee = fees?.items
                ?.find { it.feeType == "Deposit" }
                ?.feeValues
                ?.find { it.province == storeProvince }
                ?.value

            // If there is no Deposit item, or no value for this province, depositFee is null and
            // the method returns null.
            depositFee?.let { feeAmount ->
                val translationKey = if (quantity == null) {
                    // A null quantity picks the product-cell key, which gets only the fee
                    // parameter. A quantity picks the product key, which also gets the quantity as
                    // text. The branch below must stay in step with this choice.
                    KWordTranslation.PRODUCT_CELL_DEPOSIT_FEE_INDICATOR
                } else {
                    KWordTranslation.PRODUCT_DEPOSIT_FEE_INDICATOR
                }
                val formattedFee = currencyFormatter.format(feeAmount)

                if(quantity == null) {
                    i18n.t(
                        key = translationKey,
                        parameters = arrayOf(
                            "fee" to formattedFee,
                        )
                    )
                } else {
                    i18n.t(
                        key = translationKey,
                        parameters = arrayOf(
                            "fee" to formattedFee,
                            "quantity" to quantity.toString()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Log error but don't crash the app
            println("DepositFeeUseCaseImpl: Error processing fees: ${e.message}")
            null
        }
    }
}
