/*
 * Returns fixed product data for previews, without any network or storage access. Each method
 * returns a flow that emits one data state and then completes, built from a regular price of 1.0,
 * a sale price of 0.5 and a comparison price of 2.0 per kg.
 */
package com.pelranex.foodjourney.common.usecase.preview

import com.mirego.trikot.datasources.DataState
import com.pelranex.foodjourney.common.models.ProductComparisonPrice
import com.pelranex.foodjourney.common.models.ProductDetails
import com.pelranex.foodjourney.common.models.ProductDetailsWithDynamicPrices
import com.pelranex.foodjourney.common.models.ProductPrice
import com.pelranex.foodjourney.common.models.ProductPrices
import com.pelranex.foodjourney.common.usecase.ProductUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ProductUseCasePreview : ProductUseCase {

    /**
     * Ignores productId; each call yields an equivalent product.
     */
    override fun getProductDetails(productId: String): Flow<DataState<ProductDetailsWithDynamicPrices, Throwable>> {
        val prices = ProductPrices(
            regularPrice = ProductPrice(1.0, false),
            salePrice = ProductPrice(0.5, false),
            comparisonPrice = ProductComparisonPrice(2.0, "kg")
        )
        // The positional arguments set id and name, leave shortName, madeInType, brand and format
        // null, then give the tax and deposit indicators.
        return flowOf(DataState.data(
            object : ProductDetailsWithDynamicPrices(
                "1",
                "Product Name",
                null,
                null,
                null,
                null,
                "+ GST / QST",
                "+ Deposit fee of $1.20"
            ) {
                // Returns the same prices for any date, so buildWithEndDate with a non-null date
                // reports isOnSale true because salePrice is set.
                override fun buildPrices(flyerEndDate: String): ProductPrices {
                    return prices
                }
            }
        ))
    }

    /**
     * Ignores productIds, so even an empty list yields this one product.
     */
    override fun getProductsDetails(productIds: List<String>): Flow<DataState<List<ProductDetails>, Throwable>> {
        val products = listOf(
            ProductDetails(
                "1",
                "Product Name",
                prices = ProductPrices(
                    regularPrice = ProductPrice(1.0, false),
                    salePrice = ProductPrice(0.5, false),
                    comparisonPrice = ProductComparisonPrice(2.0, "kg")
                ),
                isOnSale = true,
                isAvailable = true,
                taxCategoryIndicator = "+ GST / QST",
                depositFeeIndicator = "+ Deposit fee of $1.20",
            )
        )
        return flowOf(DataState.data(products))
    }
}
