package com.pelranex.shared;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawables tinted with one of the app's colours.
 */
public class TintHelper {
    /**
     * A mutated copy of the drawable, so other users of the same resource keep their colour.
     */
    public static Drawable createDrawable(@ColorRes int colorRes, @DrawableRes int drawableRes, Context context) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }
}
