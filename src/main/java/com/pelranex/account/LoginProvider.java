/*
 * Lists the external sign-in providers. Each one pairs the name it is looked up by with four
 * resource ids: an icon, a button color, and strings for a missing email and for missing names.
 * Lookup by name ignores case and returns null for a name it does not know.
 */
package com.pelranex.account;

import com.pelranex.R;

public enum LoginProvider {
    FACEBOOK("facebook", R.drawable.ic_login_missing_info_facebook, R.color.facebook_blue, R.string.facebook_login_description,
            R.string.facebook_login_missing_name),
    GOOGLEPLUS("googleplus", R.drawable.ic_login_missing_info_google, R.color.google_blue, R.string.google_login_description,
            R.string.google_login_missing_name),
    TWITTER("twitter", R.drawable.ic_login_missing_info_twitter, R.color.twitter_blue, R.string.twitter_login_description,
            R.string.twitter_login_missing_name),
    APPLE("apple", R.drawable.ic_login_missing_info_apple, R.color.apple_blue, R.string.apple_login_description,
            R.string.apple_login_missing_name);

    /**
     * The key matched by getLoginProviderByProviderName; every constant uses a lowercase name.
     */
    private final String providerName;
    private final int icon;
    private final int buttonColor;
    private final int missingEmailDescription;
    private final int missingNamesDescription;

    LoginProvider(String providerName, int icon, int buttonColor, int missingEmailDescription, int missingNamesDescription) {
        this.providerName = providerName;
        this.icon = icon;
        this.buttonColor = buttonColor;
        this.missingEmailDescription = missingEmailDescription;
        this.missingNamesDescription = missingNamesDescription;
    }

    /**
     * A linear scan over values() that ignores case, so "Apple" finds APPLE. A null or
     * unrecognized name matches nothing and returns null, so callers must handle null.
     */
    public static LoginProvider getLoginProviderByProviderName(String providerName) {
        for (LoginProvider value : values()) {
            if (value.getProviderName().equalsIgnoreCase(providerName))
                return value;
        }

        return null;
    }

    public String getProviderName() {
        return providerName;
    }

    public int getIcon() {
        return icon;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public int getMissingEmailDescription() {
        return missingEmailDescription;
    }

    public int getMissingNamesDescription() {
        return missingNamesDescription;
    }
}
