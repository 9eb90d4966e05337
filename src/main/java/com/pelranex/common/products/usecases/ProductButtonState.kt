package com.pelranex.common.products.usecases

/**
 * State of a product's add-to-cart or add-to-list button.
 */
enum class ProductButtonState {
    Enabled,
    Disabled
}
