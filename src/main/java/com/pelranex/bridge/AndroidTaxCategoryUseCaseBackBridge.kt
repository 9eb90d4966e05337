/*
 * Forwards tax-category indicator translation to the service locator's use case, first parsing the
 * raw string, which may be null, with TaxCategory.fromValue.
 */
package com.pelranex.bridge

import com.pelranex.bootstrap.ServiceLocatorHolder
import com.pelranex.common.products.model.TaxCategory

class AndroidTaxCategoryUseCaseBackBridge : TaxCategoryUseCaseBackBridge {
    override fun translateTaxCategoryIndicator(taxCategory: String?): String? {
        return ServiceLocatorHolder.serviceLocator.taxCategoryUseCase()
            .translateTaxCategoryIndicator(TaxCategory.fromValue(taxCategory))
    }
}
