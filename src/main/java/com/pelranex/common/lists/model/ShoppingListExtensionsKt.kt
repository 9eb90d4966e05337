/*
 * Turns a shopping list into the view data for its detail screen. Cart products are sorted by the
 * chosen option and each is mapped to product view data, with its price, image URL and a checked
 * flag read from key-value storage. The products are then grouped into sections and their price
 * and quantity are totalled. Keywords are added with their own checked flags, and a transfer
 * action is chosen from the login state and availability. Checked flags are stored under keys
 * built by checkedKeyForId, so writers of those flags must use the same keys.
 */
package com.pelranex.common.lists.model

import com.pelranex.common.bridge.SCRATCHKeyValueStorageBridge
import com.pelranex.common.extensions.multiLet
import com.pelranex.common.lists.usecase.PriceViewData
import com.pelranex.common.lists.usecase.ProductCategory
import com.pelranex.common.lists.viewmodel.detail.ShoppingListTransferAction
import com.pelranex.common.lists.viewmodel.detail.sortoption.ShoppingListSortOption
import com.pelranex.common.lists.viewmodel.detail.viewdata.ShoppingListDetailKeywordViewData
import com.pelranex.common.lists.viewmodel.detail.viewdata.ShoppingListDetailProductViewData
import com.pelranex.common.lists.viewmodel.detail.viewdata.ShoppingListDetailSectionViewData
import com.pelranex.common.lists.viewmodel.detail.viewdata.ShoppingListDetailViewData
import com.pelranex.common.model.Locale
import com.pelranex.common.model.voila.VoilaAvailability
import com.pelranex.common.model.voila.VoilaAvailabilityType
import com.pelranex.common.resource.CommonImageResource

fun ShoppingList.toViewData(
    sortOption: ShoppingListSortOption,
    imageBaseUrl: String?,
    locale: Locale,
    keyValueStorage: SCRATCHKeyValueStorageBridge,
    isLoggedIn: Boolean,
    voilaAvailability: VoilaAvailability
) : ShoppingListDetailViewData {
    // STORE_LAYOUT orders products by floor plan order, and every other option orders them by
    // display name. sortedBy puts items with a null key first.
    val sortedItems = when(sortOption) {
        ShoppingListSortOption.STORE_LAYOUT -> cartCommon.getProducts().sortedBy { it.propertyBag?.floorPlanOrder?.value }
        else -> cartCommon.getProducts().sortedBy { it.productSummary?.displayName }
    }
    val productViewData = productsToViewData(
        this,
        sortedItems,
        imageBaseUrl,
        locale,
        keyValueStorage
    )
    // A product with no current price counts as 0. For example, 2 items at 1.5 plus 3 items with
    // no price give a total of 3.0.
    val totalPrice = productViewData.fold(0.0) { acc, viewData ->
        acc + viewData.quantity * (viewData.price?.currentPrice ?: 0.0)
    }
    val itemCount = productViewData.fold(0) { acc, viewData ->
        acc + viewData.quantity
    }
    
    // mutableMapOf keeps insertion order, so sections follow the first appearance of each category
    // in the sorted list, and products keep their sorted order inside each section. Other options
    // give a single ALL_PRODUCTS section, or no section when the list is empty.
    val productsPerCategory = if (sortOption == ShoppingListSortOption.CATEGORIES) {
        val map = mutableMapOf<ProductCategory, MutableList<ShoppingListDetailProductViewData>>()
        productViewData.forEach {
            if (map.containsKey(it.category.productCategory)) {
                map[it.category.productCategory]?.add(it)
            } else {
                map[it.category.productCategory] = mutableListOf(it)
            }
        }
        map
    } else {
        if (productViewData.isNotEmpty()) {
            mapOf(Pair(ProductCategory.ALL_PRODUCTS, productViewData))
        } else mapOf()
    }
    
    // Only CATEGORIES sections get a title, taken from the first non-null category name in the
    // section. The icon falls back to the all-products icon when the option is not CATEGORIES or
    // when the category has no image resource.
    val categoriesViewData = productsPerCategory.map { (category, products) ->
        ShoppingListDetailSectionViewData(
            if (sortOption == ShoppingListSortOption.CATEGORIES) products.firstNotNullOfOrNull { it.category.name } else null,
            (if (sortOption == ShoppingListSortOption.CATEGORIES) category.toImageResource else null)
                ?: CommonImageResource.ICON_PRODUCT_CATEGORY_ALL_PRODUCT,
            products
        )
    }
    
    // The item count is the sum of quantities plus the number of distinct keywords. For example,
    // quantities 2 and 3 with keywords milk, milk and eggs give 7.
    return ShoppingListDetailViewData(
        displayName, totalPrice, itemCount + keywords.distinct().size,
        categoriesViewData, keywords.distinct().map { keyword -> ShoppingListDetailKeywordViewData(keyword, keyValueStorage.getBoolean(checkedKeyForId(keyword), false)) },
        when {
            // A transfer is offered only to logged-in users who have at least one product, so a
            // list with only keywords gets no action. Voila is preferred unless it is
            // NOT_AVAILABLE.
            isLoggedIn && voilaAvailability.type != VoilaAvailabilityType.NOT_AVAILABLE && productsPerCategory.isNotEmpty() -> ShoppingListTransferAction.TRANSFER_TO_VOILA
            isLoggedIn && productsPerCategory.isNotEmpty() -> ShoppingListTransferAction.TRANSFER_TO_CART
            else -> null
        }
    )
}

private fun productsToViewData(shoppingList: ShoppingList, list: List<CartLineItem>, imageBaseUrl: String?, locale: Locale, keyValueStorage: SCRATCHKeyValueStorageBridge) = list.map { lineItem ->
    ShoppingListDetailProductViewData(
        id = lineItem.productId,
        imageUrl = imageBaseUrl.multiLet(lineItem.productSummary?.propertyBag?.productImageFile, ::buildImageUrl),
        brand = lineItem.brand(),
        fullName = lineItem.fullDisplayName(locale),
        size = lineItem.size(),
        price = PriceViewData.fromPriceResponse(shoppingList.prices, lineItem.productId),
        quantity = lineItem.quantity,
        checked = keyValueStorage.getBoolean(shoppingList.checkedKeyForId(lineItem.productId), false),
        category = ShoppingListDetailProductViewData.ProductCategoryViewData(lineItem.propertyBag?.categoryId?.let { ProductCategory.from(it) } ?: ProductCategory.ALL_PRODUCTS, lineItem.propertyBag?.categoryDisplayName),
        taxCategory = lineItem.taxCategory,
        fees = lineItem.fees
    )
}

/**
 * The key is the cart name, an underscore and the id, so Weekly and 42 give Weekly_42. Product ids
 * and keywords both use this scheme.
 */
fun ShoppingList.checkedKeyForId(id: String) = "${cartCommon.name}_$id"
