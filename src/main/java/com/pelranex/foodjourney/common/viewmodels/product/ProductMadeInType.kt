package com.pelranex.foodjourney.common.viewmodels.product

/**
 * The food journey screens use the shared module's made-in types.
 */
typealias ProductMadeInType = com.pelranex.common.products.usecases.ProductMadeInType
