package com.pelranex.common.productcategories.usecase

/**
 * The product categories of the shared module's catalogue screens.
 */
interface ProductCategoriesUseCase
