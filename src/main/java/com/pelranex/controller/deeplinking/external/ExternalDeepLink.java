package com.pelranex.controller.deeplinking.external;

import com.mirego.scratch.core.entity.SCRATCHKeyType;

import javax.annotation.Nullable;

/**
 * Another app that a CMS banner or a home cell can send the user to. The key is the
 * "external_deep_link" value of the CMS; None (blank key) is the default and opens nothing.
 */
public enum ExternalDeepLink implements SCRATCHKeyType {
    None("", null),
    // The Play Store id of the Voila app is not given anywhere in this project; this one follows the project's
    // package names.
    Voila("voila", new AndroidExternalDeepLink("com.pelranex.voila"));

    private final String key;
    @Nullable
    private final AndroidExternalDeepLink androidExternalDeepLink;

    ExternalDeepLink(String key, @Nullable AndroidExternalDeepLink androidExternalDeepLink) {
        this.key = key;
        this.androidExternalDeepLink = androidExternalDeepLink;
    }

    @Override
    public String getKey() {
        return key;
    }

    /**
     * The app to open on Android; null for None, which callers never navigate to.
     */
    public AndroidExternalDeepLink getAndroidExternalDeepLink() {
        return androidExternalDeepLink;
    }
}
