/*
 * Static checks of the running Android API level against Marshmallow (API 23) and Oreo (API 26),
 * both inclusive.
 */
package com.pelranex.shared;

import android.os.Build;

public final class PlatformUtil {
    private PlatformUtil() {
    }

    public static boolean isMarshmallowOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isOreoOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
