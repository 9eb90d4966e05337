package com.pelranex.common.products.viewmodels

/**
 * A price as a product cell shows it.
 */
interface ProductPrice
