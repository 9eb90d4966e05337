package com.pelranex.common.resource

import com.mirego.trikot.viewmodels.declarative.properties.VMDImageResource

/**
 * The shared module's bundled images.
 */
enum class CommonImageResource : VMDImageResource {
    PLACEHOLDER_PRODUCT,
    ICON_CHECK_GREEN
}
