package com.pelranex.common.model

/**
 * Language the shared module shows its content in.
 */
enum class Locale {
    EN,
    FR
}
