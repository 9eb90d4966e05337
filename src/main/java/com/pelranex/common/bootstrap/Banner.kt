package com.pelranex.common.bootstrap

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The grocery banner the shared module runs for. This app is built for IGA only
 * (AndroidBootstrapper.banner()), so that is the one entry and the current value.
 */
enum class Banner {
    IGA;

    companion object {
        val current = MutableStateFlow(IGA)
    }
}
