/*
 * Holds the display values for one product entry: identity, name, optional image, brand, size and
 * price, quantity, checked flag, category, tax category and fees, with fees defaulting to null.
 */
package com.pelranex.common.lists.viewmodel.detail.viewdata

import com.pelranex.common.lists.usecase.PriceViewData
import com.pelranex.common.lists.usecase.ProductCategory
import com.pelranex.common.products.model.FeesList

data class ShoppingListDetailProductViewData(
    val productId: String,
    val imageUrl: String?,
    val brand: String?,
    val name: String,
    val size: String?,
    val price: PriceViewData?,
    val quantity: Int,
    val isChecked: Boolean,
    val category: ProductCategoryViewData,
    val taxCategory: String?,
    val fees: FeesList? = null
) {
    /**
     * Pairs a ProductCategory with an optional display name that defaults to null.
     */
    data class ProductCategoryViewData(
        val productCategory: ProductCategory,
        val name: String? = null
    )
}
