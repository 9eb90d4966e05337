/*
 * Contract of flows: the store scope as strings, and data states, each a value or a throwable, for
 * one product's details with dynamic prices or several products' details for a given price
 * validity end date.
 */
package com.pelranex.common.usecase.cfj

import com.mirego.trikot.datasources.DataState
import com.pelranex.foodjourney.common.models.ProductDetails
import com.pelranex.foodjourney.common.models.ProductDetailsWithDynamicPrices
import kotlinx.coroutines.flow.Flow

interface CustomerFoodJourneyUseCase {
    fun storeScope(): Flow<String>

    fun getProductDetails(productId: String): Flow<DataState<ProductDetailsWithDynamicPrices, Throwable?>>

    fun getProductsDetails(productIds: List<String>, priceValidityEndDate: String): Flow<DataState<List<ProductDetails>, Throwable?>>
}
