package com.pelranex.common.productcategories.viewmodel

/**
 * What a sub-category screen is opened with.
 */
interface ProductSubCategoryNavigationData
