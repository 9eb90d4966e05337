package com.pelranex.common.products.viewmodels.dialogs.sort

/**
 * What the product list's sort dialog is opened with.
 */
interface ProductListSortDialogNavigationData
