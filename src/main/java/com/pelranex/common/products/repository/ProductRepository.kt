/*
 * Gives product details by id. A single id is served through a trikot ConcretePublisher and a list
 * of ids through a coroutine Flow; both carry a DataState holding either the data or a Throwable.
 */
package com.pelranex.common.products.repository

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.ConcretePublisher
import com.pelranex.common.products.model.ProductDetails
import kotlinx.coroutines.flow.Flow

interface ProductRepository {
    fun getProductDetails(productId: String): ConcretePublisher<DataState<ProductDetails, Throwable>>

    fun getProductDetails(productIds: List<String>): Flow<DataState<List<ProductDetails>, Throwable>>
}
