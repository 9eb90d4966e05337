/*
 * Maps repository product details into the food-journey model and derives their prices from dated
 * price-list entries. toCFJ on a product fills the descriptive fields with locale-resolved text
 * and indicator labels. It leaves prices to buildPrices, which runs the list toCFJ with a flyer
 * end date. For each price-list suffix, the chosen entry is the one with the latest start date not
 * after that end date.
 */
@file:JvmName("CustomerFoodJourneyUseCaseImplKt")

package com.pelranex.common.usecase.cfj

import com.pelranex.common.lists.model.ProductPriceEntry
import com.pelranex.common.model.Locale
import com.pelranex.common.products.model.ProductDetails
import com.pelranex.common.products.model.ProductDetailsPropertyBag
import com.pelranex.common.products.model.TaxCategory
import com.pelranex.common.products.usecases.ProductMadeInType
import com.pelranex.common.usecase.DepositFeeUseCase
import com.pelranex.common.usecase.TaxCategoryUseCase
import com.pelranex.foodjourney.common.models.ProductComparisonPrice
import com.pelranex.foodjourney.common.models.ProductDetailsWithDynamicPrices
import com.pelranex.foodjourney.common.models.ProductPrice
import com.pelranex.foodjourney.common.models.ProductPrices

/**
 * madeInType takes the raw madeIn value, or else the localized country of origin. Either is used
 * only when it is non-empty and ProductMadeInType recognizes it; otherwise madeInType is null. The
 * deposit label is requested without a quantity.
 */
internal fun ProductDetails.toCFJ(
    locale: Locale,
    depositFeeUseCase: DepositFeeUseCase,
    taxCategoryUseCase: TaxCategoryUseCase
) = object : ProductDetailsWithDynamicPrices(
    id = id,
    name = displayName?.value(locale),
    shortName = propertyBag?.shortDescription?.value?.value(locale),
    madeInType = propertyBag?.madeIn?.takeIf { it.isNotEmpty() && ProductMadeInType.fromValue(it) != null }
        ?: propertyBag?.countryOfOrigin?.value?.value(locale)?.takeIf { it.isNotEmpty() && ProductMadeInType.fromValue(it) != null },
    brand = propertyBag?.brandName?.value?.value(locale),
    format = propertyBag?.size?.value?.value(locale),
    taxCategoryIndicator = taxCategoryUseCase.translateTaxCategoryIndicator(TaxCategory.fromValue(taxCategory)),
    depositFeeIndicator = depositFeeUseCase.translateDepositFeeIndicator(propertyBag?.fees)
) {
    override fun buildPrices(flyerEndDate: String) = prices.toCFJ(propertyBag, locale, flyerEndDate)
}

internal fun List<ProductPriceEntry>.toCFJ(
    propertyBag: ProductDetailsPropertyBag?,
    locale: Locale,
    flyerEndDate: String
): ProductPrices {
    // Without a regular price an empty ProductPrices is returned, even when sale or card entries
    // exist.
    val regularPrice = getLatestPriceEntryBefore(flyerEndDate, "_R") ?: return ProductPrices()
    // A sale price counts only when its start-date string exactly matches that of the chosen
    // regular price.
    val promotionalPrice: ProductPriceEntry? = getLatestPriceEntryBefore(flyerEndDate, "_S")
        ?.takeIf { promotionalPrice ->
            promotionalPrice.startDate.equals(regularPrice.startDate, false)
        }
    val cardPrice: ProductPriceEntry? = getLatestPriceEntryBefore(flyerEndDate, "_C")

    val isWeightedProduct = propertyBag?.isWeightedProduct?.value ?: false
    val cfjRegularPrice = ProductPrice(regularPrice.price, isWeightedProduct)
    val cfjPromoPrice = promotionalPrice?.let { ProductPrice(it.price, isWeightedProduct) }
    val cfjCardPrice = cardPrice?.let {
        val comparisonMeasure = propertyBag?.comparisonMeasure?.value?.value(locale).orEmpty()
        ProductComparisonPrice(it.price, comparisonMeasure)
    }
    return ProductPrices(
        regularPrice = cfjRegularPrice,
        salePrice = cfjPromoPrice,
        comparisonPrice = cfjCardPrice
    )
}

internal fun List<ProductPriceEntry>.getLatestPriceEntryBefore(endDate: String, suffix: String) =
    filter {
        // Entries with a null priceListId or startDate are dropped. Only the first endDate.length
        // characters of the start date are compared, as strings. So with a ten-character endDate,
        // any start date whose ten-character prefix sorts at or below it qualifies.
        it.priceListId?.endsWith(suffix) == true &&
                it.startDate?.substring(0, endDate.length)?.let { startDate ->
                    startDate <= endDate
                } == true
    }.sortedBy { it.startDate }.lastOrNull()
