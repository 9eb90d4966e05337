package com.pelranex.common.products.viewmodels

/**
 * What a product list screen is opened with.
 */
interface ProductListNavigationData
