package com.pelranex.controller.deeplinking.external;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

/**
 * The Android side of an external deep link: the package to launch when it is installed, and its
 * Play Store page to open otherwise.
 */
@FieldsAndParametersAreNonnullByDefault
public final class AndroidExternalDeepLink {
    private static final String PLAY_STORE_APP_URL = "https://play.google.com/store/apps/details?id=";

    private final String packageName;

    public AndroidExternalDeepLink(final String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPlayStoreUrl() {
        return PLAY_STORE_APP_URL + packageName;
    }
}
