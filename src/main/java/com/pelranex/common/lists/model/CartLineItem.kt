/*
 * Models one cart line as an immutable record that converts to and from JSON through
 * kotlinx.serialization. Decoding and encoding both use the default Json instance, so the two
 * directions agree on format.
 */
package com.pelranex.common.lists.model

import com.pelranex.common.products.model.FeesList
import com.pelranex.common.products.model.FeesListSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * productId is the only property without a default, so JSON lacking it fails to decode. The fees
 * property goes through FeesListSerializer rather than the generated serializer.
 */
@Serializable
data class CartLineItem(
    val catalogId: String? = null,
    val defaultListPrice: Double = 0.0,
    val listPrice: Double = 0.0,
    val currentPrice: Double = 0.0,
    val productSummary: CartProductSummary? = null,
    val placedQuantity: Int = 0,
    val shipmentId: String? = null,
    val discountAmount: Double = 0.0,
    val total: Double = 0.0,
    val sku: String? = null,
    val totalWithoutDiscount: Double = 0.0,
    val status: String? = null,
    val discounts: List<CartDiscount>? = null,
    val additionalFees: List<CartAdditionalFees>? = null,
    val additionalFeeAmount: Double = 0.0,
    val productId: String,
    val giftWrap: Boolean = false,
    val giftMessage: String? = null,
    val quantity: Int = 0,
    val variantId: String? = null,
    val placedPrice: Double = 0.0,
    val id: String? = null,
    val propertyBag: CartLineItemPropertyBag? = null,
    val productDisplayName: String? = null,
    val taxCategory: String? = null,
    @Serializable(with = FeesListSerializer::class)
    val fees: FeesList? = null
) {
    companion object {
        /**
         * The default Json rejects unknown keys and throws SerializationException on malformed
         * input.
         */
        fun fromJson(json: String): CartLineItem = Json.decodeFromString<CartLineItem>(json)
    }

    /**
     * The default Json omits properties equal to their defaults, so quantity 0 or null fields are
     * left out of the output.
     */
    fun toJson(): String = Json.encodeToString(this)
}
