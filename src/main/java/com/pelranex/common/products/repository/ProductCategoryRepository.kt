package com.pelranex.common.products.repository

/**
 * Product categories. No member is used yet.
 */
interface ProductCategoryRepository
