package com.pelranex.shared;

import android.content.Context;

public final class DeviceUtil {

    /**
     * The same 600dp smallest width that selects the layout-sw600dp resources.
     */
    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    private DeviceUtil() {
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }
}
