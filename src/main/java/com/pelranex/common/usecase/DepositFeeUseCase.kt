package com.pelranex.common.usecase

import com.pelranex.common.products.model.FeesList

/**
 * Implementations return null whenever no deposit fee indicator should be shown, so callers can
 * omit it.
 */
interface DepositFeeUseCase {
    /**
     * Translates the deposit fee indicator for a product fees object.
     * 
     * @param fees The FeesList object containing fee information
     * @param quantity Optional quantity for products that show deposit fee per unit
     * @return The translated deposit fee indicator string, or null if no deposit fee applies
     */
    fun translateDepositFeeIndicator(fees: FeesList?, quantity: Int? = null): String?
}
