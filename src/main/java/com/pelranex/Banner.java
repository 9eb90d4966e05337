package com.pelranex;

import java.util.Locale;

/**
 * The banner this build runs as, set once at start-up by Bootstrap.init before anything reads it.
 */
public final class Banner {

    private static volatile String current;

    private Banner() {
    }

    public static void setCurrent(final String banner) {
        current = banner;
    }

    public static String getCurrent() {
        return current;
    }

    /**
     * Name of the banner's translation file on the classpath, without its ".json" extension.
     */
    public static String getTranslationName() {
        return "translations_" + current.toLowerCase(Locale.ROOT);
    }

    /**
     * The banner's scope id in the commerce platform's configuration.
     */
    public static String getCurrentBannerConfigurationId() {
        return current;
    }
}
