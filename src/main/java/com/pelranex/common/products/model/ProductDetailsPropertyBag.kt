package com.pelranex.common.products.model

import com.pelranex.common.lists.model.PropertyBagBooleanValue
import com.pelranex.common.lists.model.PropertyBagIntegerValue
import com.pelranex.common.lists.model.PropertyBagLocalizedStringValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Product Details propertybag.
 *
 * @property size Optional Size.
 * @property shortDescription Optional description.
 * @property productImageFile Required Product image file, may be null.
 * @property brandName Optional Brand name.
 * @property comparisonMeasure Optional Comparison measure.
 * @property madeIn Required place of manufacture, may be null.
 * @property isInFlyerCurrentPeriod Optional flag for Flyer.
 * @property isNewProduct Optional flag for New product.
 * @property isWeightedProduct Optional flag for Weighted product.
 * @property isInPromotion Optional flag for In Promotion.
 * @property flyerImpactIndCurrentPeriod Optional Flyer impact.
 * @property isNewPrice Optional flag for New Price.
 * @property availableOnline Optional flag for Online availability.
 * @property additionalInformation Optional Additional Information.
 * @property rawSku Required Product Sku, may be null.
 * @property fees Optional List of fees.
 * @property countryOfOrigin Optional Country of origin.
 */
@Serializable
data class ProductDetailsPropertyBag(
    @SerialName("Size")
    val size: PropertyBagLocalizedStringValue? = null,
    @SerialName("ShortDescription")
    val shortDescription: PropertyBagLocalizedStringValue? = null,
    @SerialName("ProductImageFile")
    val productImageFile: String?,
    @SerialName("BrandName")
    val brandName: PropertyBagLocalizedStringValue? = null,
    @SerialName("ComparisonMeasure")
    val comparisonMeasure: PropertyBagLocalizedStringValue? = null,
    @SerialName("MadeIn")
    val madeIn: String?,
    @SerialName("IsInFlyerCurrentPeriod")
    val isInFlyerCurrentPeriod: PropertyBagBooleanValue? = null,
    @SerialName("IsNewProduct")
    val isNewProduct: PropertyBagBooleanValue? = null,
    @SerialName("IsWeightedProduct")
    val isWeightedProduct: PropertyBagBooleanValue? = null,
    @SerialName("IsInPromotionCurrentPeriod")
    val isInPromotion: PropertyBagBooleanValue? = null,
    @SerialName("flyerImpactIndCurrentPeriod")
    val flyerImpactIndCurrentPeriod: PropertyBagIntegerValue? = null,
    @SerialName("IsNewPrice")
    val isNewPrice: PropertyBagBooleanValue? = null,
    @SerialName("AvailableOnline")
    val availableOnline: PropertyBagBooleanValue ? = null,
    @SerialName("AdditionalInformation")
    val additionalInformation: PropertyBagLocalizedStringValue? = null,
    @SerialName("RawSKU")
    val rawSku: String?,
    @SerialName("Fees")
    @Serializable(with = FeesListSerializer::class)
    val fees: FeesList? = null,
    @SerialName("CountryOfOrigin")
    val countryOfOrigin: PropertyBagLocalizedStringValue? = null
)
