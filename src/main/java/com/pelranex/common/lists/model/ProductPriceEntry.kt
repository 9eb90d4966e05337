package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

/**
 * One price of a product. The price list id ends with its kind ("_R" regular, "_S" sale,
 * "_C" card); startDate is the date the price starts, as the server writes it.
 */
@Serializable
data class ProductPriceEntry(
    val priceListId: String? = null,
    val startDate: String? = null,
    val price: Double = 0.0
)
