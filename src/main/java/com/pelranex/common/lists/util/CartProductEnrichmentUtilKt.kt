@file:JvmName("CartProductEnrichmentUtilKt")

package com.pelranex.common.lists.util

import com.pelranex.common.lists.model.CartCommon
import com.pelranex.common.lists.model.copyWithFees
import com.pelranex.common.lists.model.copyWithTaxCategories

/**
 * Extension function to easily enrich a cart with product details (tax category and fees)
 */
internal fun CartCommon.copyWithProductDetails(
    enrichmentMaps: CartProductEnrichmentUtil.ProductEnrichmentMaps
): CartCommon {
    // Tax categories are applied first and fees are applied to that result. Both maps use the same
    // product id keys.
    return this.copyWithTaxCategories(enrichmentMaps.taxCategories)
        .copyWithFees(enrichmentMaps.fees)
}
