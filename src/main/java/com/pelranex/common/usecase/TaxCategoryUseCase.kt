/*
 * Contract for turning an optional tax category into display text.
 */
package com.pelranex.common.usecase

import com.pelranex.common.products.model.TaxCategory

interface TaxCategoryUseCase {
    fun translateTaxCategoryIndicator(taxCategory: TaxCategory?): String?
}
