package com.pelranex.account;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelranex.BaseActivity;

/**
 * Tablet login-flow screens: a panel (content) that slides up over a dimmed container, and slides
 * back down before the screen closes.
 */
public final class LoginActivityDelegateHelper {

    private static final long ANIMATION_DURATION_MILLIS = 300;

    private LoginActivityDelegateHelper() {
    }

    /**
     * Called before the content view is set: the container draws the dimmed background itself,
     * and the animations below replace the activity transition.
     */
    public static void prepareWindow(BaseActivity activity) {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Only on a fresh start; a recreated screen is shown in place.
     */
    public static void animateIn(View container, View content, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        float offset = content.getResources().getDisplayMetrics().heightPixels;
        AnimatorSet animatorSet = new AnimatorSet();
        // View.ALPHA goes through setAlpha, which a container such as LoginContainerView overrides.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(container, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, offset, 0f));
        animatorSet.setDuration(ANIMATION_DURATION_MILLIS);
        animatorSet.start();
    }

    /**
     * Finishes the activity once the panel is out of sight.
     */
    public static void animateOut(View container, View content, final BaseActivity activity) {
        float offset = content.getResources().getDisplayMetrics().heightPixels;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(container, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, 0f, offset));
        animatorSet.setDuration(ANIMATION_DURATION_MILLIS);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        });
        animatorSet.start();
    }
}
