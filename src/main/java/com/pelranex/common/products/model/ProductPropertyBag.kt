/*
 * Describes a product's properties as read from serialized data, with each Kotlin property bound
 * to its key through @SerialName. Plain text fields are Strings, while flags, numbers and category
 * lists use the PropertyBag wrapper types from the lists model. Promotion descriptions and fees
 * are decoded by their own serializers instead of the default ones.
 */
package com.pelranex.common.products.model

import com.pelranex.common.lists.model.PropertyBagBooleanValue
import com.pelranex.common.lists.model.PropertyBagIntegerValue
import com.pelranex.common.lists.model.PropertyBagStringArrayValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductPropertyBag (
    @SerialName("DisplayName")
    val displayName : String? = null,
    @SerialName("FullDisplayName")
    val fullDisplayName : String? = null,
    @SerialName("Size")
    val size : String? = null,
    @SerialName("BrandName")
    val brandName : String? = null,
    @SerialName("ComparisonMeasure")
    val comparisonMeasure : String? = null,
    @SerialName("IsWeightedProduct")
    val isWeighted : PropertyBagBooleanValue? = null,
    @SerialName("ProductImageFile")
    val productImageFile : String? = null,
    @SerialName("MadeIn")
    val madeIn : String? = null,
    @SerialName("IsInFlyerCurrentPeriod")
    val isInFlyerCurrentPeriod : PropertyBagBooleanValue? = null,
    @SerialName("IsNewProduct")
    val isNewProduct : PropertyBagBooleanValue? = null,
    @SerialName("IsInPromotionCurrentPeriod")
    val isInPromotion : PropertyBagBooleanValue? = null,
    val flyerImpactIndCurrentPeriod : PropertyBagIntegerValue? = null,
    @SerialName("IsNewPrice")
    val isNewPrice : PropertyBagBooleanValue? = null,
    @SerialName("CategoryLevel1DisplayName")
    val categoryLevel1DisplayName : PropertyBagStringArrayValue? = null,
    @SerialName("CategoryLevel2DisplayName")
    val categoryLevel2DisplayName : PropertyBagStringArrayValue? = null,
    @SerialName("CategoryLevel3DisplayName")
    val categoryLevel3DisplayName : PropertyBagStringArrayValue? = null,
    @SerialName("CategoryLevel1")
    val categoryLevel1 : PropertyBagStringArrayValue? = null,
    @SerialName("CategoryLevel2")
    val categoryLevel2 : PropertyBagStringArrayValue? = null,
    @SerialName("CategoryLevel3")
    val categoryLevel3 : PropertyBagStringArrayValue? = null,
    @SerialName("RawSKU")
    val rawSku : String? = null,
    @SerialName("PromotionDescription")
    @Serializable(with = PromotionDescriptionListSerializer::class)
    val promotionDescriptions : PromotionDescriptionList? = null,
    @SerialName("TaxCategory")
    val taxCategory : String? = null,
    @SerialName("Fees")
    @Serializable(with = FeesListSerializer::class)
    val fees : FeesList? = null,
    @SerialName("CountryOfOrigin")
    val countryOfOrigin : String? = null,
)
