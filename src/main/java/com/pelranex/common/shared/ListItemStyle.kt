package com.pelranex.common.shared

/**
 * Where a row sits in its group, for its corners and separators.
 */
enum class ListItemStyle {
    MIDDLE
}
