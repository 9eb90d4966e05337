package com.pelranex.common.products.viewmodels

/**
 * The add-to-cart and add-to-list buttons of a product cell.
 */
interface ProductButtonsContent
