/*
 * Pushes a Lottie animation view model onto a CustomLottieAnimationView from data binding. A
 * hidden model stops the view and returns; otherwise the resource, progress range, repeat settings
 * and action delegate are applied, and animator events are relayed to the model's callback, which
 * is read again at each event.
 */
package com.pelranex.binding

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.databinding.BindingAdapter
import com.mirego.scratch.viewmodel.android.extensions.setIsHidden
import com.pelranex.lottie.CustomLottieAnimationView
import com.pelranex.viewmodel.lottie.LottieAnimationViewModel
import com.pelranex.viewmodel.lottie.LottieRepeatMode

object LottieViewBindingAdapters {

    @BindingAdapter("viewModel")
    @JvmStatic
    fun bindLottieView(view: CustomLottieAnimationView, viewModel: LottieAnimationViewModel) {
        val isHidden = viewModel.isHidden
        view.setIsHidden(isHidden)

        // Cancelling and clearing listeners keeps a hidden view from reporting events; no other
        // property is updated.
        if (viewModel.isHidden) {
            view.cancelAnimation()
            view.removeAllAnimatorListeners()
            return
        }

        viewModel.animationResource()?.let {
            view.setAnimationRawFromName(it) {
                viewModel.animationCallback()?.onAnimationLoaded()
            }
        }

        view.setMinAndMaxProgress(viewModel.minProgress(), viewModel.maxProgress())

        view.repeatMode = when (viewModel.repeatMode()) {
            LottieRepeatMode.RESTART -> ValueAnimator.RESTART
            LottieRepeatMode.REVERSE -> ValueAnimator.REVERSE
        }

        // Looping overrides repeatCount with INFINITE.
        if (viewModel.loop()) {
            view.repeatCount = ValueAnimator.INFINITE
        } else {
            view.repeatCount = viewModel.repeatCount()
        }

        // Only the first bind registers the view as delegate while the flag stays set.
        if (!viewModel.isAnimationActionDelegateSet) {
            viewModel.setAnimationActionDelegate(view)
        }

        // Clearing first stops rebinds from stacking listeners, so each event reaches the callback
        // once.
        view.removeAllAnimatorListeners()
        view.setAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                viewModel.animationCallback()?.onAnimationRepeat()
            }

            override fun onAnimationEnd(animation: Animator) {
                viewModel.animationCallback()?.onAnimationEnd()
            }

            // Cancellation is reported as a stop.
            override fun onAnimationCancel(animation: Animator) {
                viewModel.animationCallback()?.onAnimationStop()
            }

            override fun onAnimationStart(animation: Animator) {
                viewModel.animationCallback()?.onAnimationStart()
            }
        })
    }
}
