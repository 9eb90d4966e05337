package com.pelranex.viewmodel.lottie

import com.pelranex.lottie.CustomLottieAnimationView

/**
 * A Lottie animation as a view model: which raw animation, its progress range and repetition, and
 * the callback told of its loading and playback.
 */
interface LottieAnimationViewModel {
    val isHidden: Boolean

    /**
     * Whether a view was already handed to setAnimationActionDelegate.
     */
    val isAnimationActionDelegateSet: Boolean

    /**
     * Name of the raw resource, or null to load nothing.
     */
    fun animationResource(): String?

    fun animationCallback(): Callback?

    fun minProgress(): Float

    fun maxProgress(): Float

    fun repeatMode(): LottieRepeatMode

    fun loop(): Boolean

    fun repeatCount(): Int

    /**
     * The view through which the view model plays and stops the animation.
     */
    fun setAnimationActionDelegate(view: CustomLottieAnimationView)

    interface Callback {
        fun onAnimationLoaded()

        fun onAnimationStart()

        fun onAnimationRepeat()

        fun onAnimationEnd()

        fun onAnimationStop()
    }
}
