package com.pelranex.context;

import com.pelranex.model.LocalizableString;

import javax.annotation.Nullable;

/**
 * Turns the app language into the culture name the commerce and CMS APIs take.
 */
public final class CultureHelper {
    private static final String FRENCH = "fr";

    private CultureHelper() {
    }

    /**
     * "fr" (or "fr-..." ) gives "fr-CA"; every other language, null included, gives "en-CA".
     */
    public static String languageToCulture(@Nullable String language) {
        return language != null && language.toLowerCase().startsWith(FRENCH) ? "fr-CA" : "en-CA";
    }

    /**
     * The text of the language's culture, or null when there is none (or no text at all).
     */
    @Nullable
    public static String localizedValue(@Nullable LocalizableString localizableString, @Nullable String language) {
        return localizableString == null || localizableString.values() == null ? null : localizableString.values().get(languageToCulture(language));
    }
}
