package com.pelranex.lottie

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * Lottie view that loads its animation from a raw resource named at run time.
 */
class CustomLottieAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LottieAnimationView(context, attrs) {

    /**
     * Loads the raw resource of that name; onLoaded runs once its composition is ready. An unknown
     * name loads nothing.
     */
    fun setAnimationRawFromName(name: String, onLoaded: () -> Unit) {
        val rawRes = resources.getIdentifier(name, "raw", context.packageName)
        if (rawRes != 0) {
            addLottieOnCompositionLoadedListener { onLoaded() }
            setAnimation(rawRes)
        }
    }

    fun setAnimatorListener(listener: Animator.AnimatorListener) {
        addAnimatorListener(listener)
    }
}
