/*
 * Product lookups exposed as Flows of DataState, with failures carried as a Throwable: one product
 * with dynamic prices by id, or the details of several products by a list of ids.
 */
package com.pelranex.foodjourney.common.usecase

import com.mirego.trikot.datasources.DataState
import com.pelranex.foodjourney.common.models.ProductDetails
import com.pelranex.foodjourney.common.models.ProductDetailsWithDynamicPrices
import kotlinx.coroutines.flow.Flow

/**
 * The products of the food journey screens, with their prices.
 */
interface ProductUseCase {
    fun getProductDetails(productId: String): Flow<DataState<ProductDetailsWithDynamicPrices, Throwable>>

    fun getProductsDetails(productIds: List<String>): Flow<DataState<List<ProductDetails>, Throwable>>
}
