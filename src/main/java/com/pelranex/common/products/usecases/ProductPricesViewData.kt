package com.pelranex.common.products.usecases

/**
 * A product's prices as a product list shows them.
 */
interface ProductPricesViewData
