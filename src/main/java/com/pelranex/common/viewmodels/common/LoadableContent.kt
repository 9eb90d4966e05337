package com.pelranex.common.viewmodels.common

/**
 * Content that may still be loading; a view shows its placeholder while isLoading.
 */
interface LoadableContent {
    val isLoading: Boolean
}
