package com.pelranex.viewmodel.lottie

/**
 * How a repeating animation starts over: from its start, or backwards from its end.
 */
enum class LottieRepeatMode {
    RESTART,
    REVERSE
}
