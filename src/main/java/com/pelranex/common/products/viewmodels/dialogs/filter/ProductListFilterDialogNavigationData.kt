package com.pelranex.common.products.viewmodels.dialogs.filter

/**
 * What the product list's filter dialog is opened with.
 */
interface ProductListFilterDialogNavigationData
