package com.pelranex.foodjourney.common.viewmodels.product

/**
 * A food journey product's prices as its screen shows them.
 */
class PricesViewData
