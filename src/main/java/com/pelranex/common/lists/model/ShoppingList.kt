package com.pelranex.common.lists.model

/**
 * A saved list with the prices of its products.
 */
data class ShoppingList(
    val cartCommon: CartCommon,
    val prices: List<ProductPriceResponse> = emptyList()
) {
    val keywords: List<String>
        get() = cartCommon.propertyBag?.cartKeywords?.map { it.keyword }.orEmpty()
}
