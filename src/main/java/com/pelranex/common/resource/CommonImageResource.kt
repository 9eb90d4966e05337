package com.pelranex.common.resource

import com.mirego.trikot.viewmodels.declarative.properties.VMDImageResource

/**
 * The bundled images that the shared module's view models name.
 */
enum class CommonImageResource : VMDImageResource {
    ICON_PRODUCT_CATEGORY_ALL_PRODUCT,
    PLACEHOLDER_PRODUCT,
    ICON_CHECK_GREEN,
    LOGO_FOOD_FROM_QUEBEC,
    LOGO_FOOD_PREPARED_IN_QUEBEC,
    LOGO_ORGANIC_FOOD_FROM_QUEBEC,
    LOGO_ORGANIC_FOOD_PREPARED_IN_QUEBEC,
    LOGO_MADE_IN_CANADA
}
