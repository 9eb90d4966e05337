/*
 * Models a product display in one of three states: a loaded product, an error with a message and a
 * local image, or loading. Because the interface is sealed, a `when` over these cases can be
 * exhaustive.
 */
package com.pelranex.foodjourney.common.viewmodels.product

import com.mirego.pilot.components.PilotRemoteImage
import com.mirego.pilot.components.content.PilotLocalImageContent
import com.pelranex.foodjourney.common.resource.FoodJourneyImageResource

sealed interface ProductViewData {
    /**
     * Every field has a default, so `Product()` can be built with no arguments.
     */
    data class Product(
        val id: String = "",
        val image: PilotRemoteImage = PilotRemoteImage("", null),
        val name: String? = null,
        val madeInType: ProductMadeInType? = null,
        val brand: String? = null,
        val format: String? = null,
        val prices: PricesViewData = PricesViewData(),
        val isInPromotion: Boolean = false,
        val validityPeriod: String? = null,
        val taxIndicator: String? = null,
        val depositFeeIndicator: String? = null,
    ) : ProductViewData

    /**
     * Only `message` is required; `image` defaults to a bundled resource.
     */
    data class Error(
        val message: String,
        val image: PilotLocalImageContent = PilotLocalImageContent(FoodJourneyImageResource.RECIPE_PRODUCTS_PREVIEW),
    ) : ProductViewData

    /**
     * Carries no data, so a single shared object stands for the loading state.
     */
    data object Loading : ProductViewData
}
