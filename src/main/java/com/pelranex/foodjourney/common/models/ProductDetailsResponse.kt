/*
 * Wraps one ProductDetails under data; a missing field yields an empty ProductDetails.
 */
package com.pelranex.foodjourney.common.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailsResponse(
    val data: ProductDetails = ProductDetails(),
)
