/*
 * Holds a product's fixed descriptive fields while subclasses supply prices that depend on a flyer
 * end date. A template ProductDetails is built once at construction, and each buildWithEndDate
 * call copies it with fresh prices and a derived sale flag.
 */
package com.pelranex.foodjourney.common.models

abstract class ProductDetailsWithDynamicPrices(
    id: String? = null,
    name: String? = null,
    shortName: String? = null,
    madeInType: String? = null,
    brand: String? = null,
    format: String? = null,
    taxCategoryIndicator: String? = null,
    depositFeeIndicator: String? = null,
) {
    private val productDetails = ProductDetails(
        id = id,
        name = name,
        shortName = shortName,
        madeInType = madeInType,
        brand = brand,
        format = format,
        prices = ProductPrices(),
        isOnSale = false,
        isAvailable = true,
        taxCategoryIndicator = taxCategoryIndicator,
        depositFeeIndicator = depositFeeIndicator,
    )

    fun buildWithEndDate(flyerEndDate: String?): ProductDetails {
        // A null end date and a null result from buildPrices both fall back to empty
        // ProductPrices.
        val prices = flyerEndDate?.let { buildPrices(it) } ?: ProductPrices()
        return productDetails.copy(
            prices = prices,
            isOnSale = prices.salePrice != null,
        )
    }

    abstract fun buildPrices(flyerEndDate: String): ProductPrices?
}
