/*
 * Runs DepositFeeUseCaseImpl and TaxCategoryUseCaseImpl against a small translation table and a
 * currency formatter that writes a dollar sign and two decimals. The store repository reports no
 * favourite store and an empty store list, so the deposit is looked up for the default province.
 */
package com.pelranex.common.usecase

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.pelranex.common.bootstrap.Banner
import com.pelranex.common.formatter.CurrencyFormatter
import com.pelranex.common.model.profile.FavoriteStore
import com.pelranex.common.products.model.Fee
import com.pelranex.common.products.model.FeeValue
import com.pelranex.common.products.model.FeesList
import com.pelranex.common.products.model.TaxCategory
import com.pelranex.common.stores.StoreRepository
import com.pelranex.common.stores.model.Store
import com.pelranex.common.util.FavoriteStoreService
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The indicators of a list's lines: the deposit of the store's province (Québec by default), per
 * unit or times the quantity; the tax category's text, none for a blank non-taxable one.
 */
class FeeAndTaxIndicatorsTest {
    /**
     * The fee and quantity placeholders are filled by the use cases; the non-taxable text is a
     * single space, the blank text that makes a non-taxable category show no indicator.
     */
    private val i18n = I18N(mapOf(
        "PRODUCT_CELL_DEPOSIT_FEE_INDICATOR" to "+ {{fee}} deposit",
        "PRODUCT_DEPOSIT_FEE_INDICATOR" to "+ {{fee}} deposit × {{quantity}}",
        "PRODUCT_TAX_INDICATOR_TAXABLE" to "Taxable",
        "PRODUCT_TAX_INDICATOR_NON_TAXABLE" to " "
    ))
    private val stores = object : StoreRepository {
        override fun favoriteStore() = flowOf(DataState.data<FavoriteStore, Throwable>(FavoriteStore.None))
        override fun stores() = flowOf(DataState.data<List<Store>, Throwable>(emptyList()))
    }
    private val deposits = DepositFeeUseCaseImpl(FavoriteStoreService(stores), i18n, object : CurrencyFormatter {
        override fun format(amount: Double) = "$" + "%.2f".format(amount)
    }, Banner.IGA)

    @Test
    fun theDepositIsTheStoreProvinces() {
        // The Eco fee is skipped and of the deposit's values only CA-QC counts: 1.5 is formatted
        // as $1.50, and with a quantity of 2 the longer text adds × 2.
        val fees = FeesList(listOf(Fee("Eco", listOf(FeeValue("CA-QC", 0.05))), Fee("Deposit", listOf(FeeValue("CA-ON", 1.0), FeeValue("CA-QC", 1.5)))))

        assertEquals("+ $1.50 deposit × 2", deposits.translateDepositFeeIndicator(fees, 2))
        // Without a quantity the shorter cell text is used.
        assertEquals("+ $1.50 deposit", deposits.translateDepositFeeIndicator(fees))
        // A deposit with no CA-QC value, like null fees below, gives no indicator.
        assertNull(deposits.translateDepositFeeIndicator(FeesList(listOf(Fee("Deposit", listOf(FeeValue("CA-ON", 1.0))))), 1))
        assertNull(deposits.translateDepositFeeIndicator(null, 1))
    }

    @Test
    fun aBlankNonTaxableTextShowsNothing() {
        val taxes = TaxCategoryUseCaseImpl(i18n, Banner.IGA)

        // The surrounding spaces do not stop the value from being read as taxable.
        assertEquals("Taxable", taxes.translateTaxCategoryIndicator(TaxCategory.fromValue(" Taxable ")))
        assertNull(taxes.translateTaxCategoryIndicator(TaxCategory.NON_TAXABLE))
        assertNull(taxes.translateTaxCategoryIndicator(TaxCategory.fromValue("exempt")))
    }
}
