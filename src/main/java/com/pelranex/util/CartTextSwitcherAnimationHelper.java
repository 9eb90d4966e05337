/*
 * getTextSwitcherFactory supplies the TextViews a ViewSwitcher creates. inAnimation and
 * outAnimation both come from slideAndFade with the system's short animation duration, so they run
 * in step. The new count rises from one view height below into place while fading in, as the old
 * one rises one height while fading out.
 */
package com.pelranex.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.pelranex.R;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

/**
 * Views and animations of the cart count in the bottom bar: a new count slides up into place
 * while the old one slides up and fades out.
 */
@FieldsAndParametersAreNonnullByDefault
public final class CartTextSwitcherAnimationHelper {
    private static final float COUNT_TEXT_SIZE_SP = 12f;

    private CartTextSwitcherAnimationHelper() {
    }

    public static ViewSwitcher.ViewFactory getTextSwitcherFactory(final Context context) {
        // Each call makes a fresh view with the same style: centred, bold, 12sp, in the selected
        // bottom bar colour.
        return () -> {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, COUNT_TEXT_SIZE_SP);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextColor(ContextCompat.getColor(context, R.color.bottom_bar_selected));
            return textView;
        };
    }

    public static Animation inAnimation(final Context context) {
        // Y goes from 1 to 0: it starts a full height below and ends in place, while alpha goes
        // from 0 to 1.
        return slideAndFade(context, 1f, 0f, 0f, 1f);
    }

    public static Animation outAnimation(final Context context) {
        return slideAndFade(context, 0f, -1f, 1f, 0f);
    }

    /**
     * Vertical positions are fractions of the view's own height.
     */
    private static Animation slideAndFade(final Context context, final float fromY, final float toY, final float fromAlpha, final float toAlpha) {
        // true makes the translation and the fade share one interpolator. The duration set on the
        // set applies to both of its children.
        AnimationSet animation = new AnimationSet(true);
        animation.addAnimation(new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY));
        animation.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        animation.setDuration(context.getResources().getInteger(android.R.integer.config_shortAnimTime));
        return animation;
    }
}
