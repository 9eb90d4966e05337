// Stand-in for the com.mirego.coffeeshop utilities: written from the app's callers; not the original.
package com.mirego.coffeeshop.util.screen;

import android.content.Context;
import android.content.res.Resources;

public final class DimenUtils {
    private DimenUtils() {
    }

    public static int getDensityPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
