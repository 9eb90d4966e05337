package com.pelranex.common.http.overture

import com.pelranex.common.products.model.ProductDetailsListResponse

/**
 * Product details from the commerce platform.
 */
interface OvertureProductApiV2 {
    suspend fun getProductDetails(productIds: List<String>): ProductDetailsListResponse
}
