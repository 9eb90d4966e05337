package com.pelranex.service.analytics;

import java.util.Locale;

/**
 * Part of the profile the user changed; toString gives the analytics value, e.g. "password".
 */
public enum UserProfileSection {
    PASSWORD,
    NEWSLETTERS_SUBSCRIPTION;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
