package com.pelranex.common.products.usecases

/**
 * The products of a product list, for its query, and the changes made from it (cart and lists).
 */
interface ProductListUseCase
