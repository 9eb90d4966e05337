package com.pelranex.common.model

/**
 * The platform the shared module runs on.
 */
enum class Platform {
    ANDROID,
    IOS
}
