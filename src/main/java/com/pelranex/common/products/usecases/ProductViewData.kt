/*
 * Holds one product's display data, such as names, brand, format, prices and promotion flag,
 * together with cart and list button states and the backing cart line item.
 */
package com.pelranex.common.products.usecases

import com.pelranex.common.lists.model.CartLineItem
import com.pelranex.common.products.model.FeesList
import com.pelranex.common.products.model.TaxCategory

/**
 * Only taxCategory and depositFees have defaults, so the other nullable fields must still be
 * passed explicitly.
 */
data class ProductViewData(


    val id: String,
    val imageUrl: String?,
    val name: String?,
    val shortName: String?,
    val madeInType: ProductMadeInType?,
    val brand: String?,
    val format: String?,
    val prices: ProductPricesViewData?,
    val isInPromotion: Boolean,
    val cartButtonState: ProductButtonState,
    val listButtonState: ProductButtonState,
    val internalCartLineItem: CartLineItem,
    val taxCategory: TaxCategory? = null,
    val depositFees: FeesList? = null
)
