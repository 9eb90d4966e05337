/*
 * Implements TaxCategoryUseCase by returning one fixed tax label, whatever tax category, including
 * null, is passed.
 */
package com.pelranex.common.preview

import com.pelranex.common.products.model.TaxCategory
import com.pelranex.common.usecase.TaxCategoryUseCase

class TaxCategoryUseCasePreview : TaxCategoryUseCase {
    override fun translateTaxCategoryIndicator(taxCategory: TaxCategory?): String {
        return "+ GST / QST"
    }
}
