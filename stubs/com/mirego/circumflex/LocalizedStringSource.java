// Stand-in for the com.mirego.circumflex localization library: written from the app's callers; not the original.
package com.mirego.circumflex;

/** Localized strings by key, in the current locale. */
public interface LocalizedStringSource {

    String get(LocalizedStringKey key);

    /** The string with the arguments put in its format specifiers (java.util.Formatter syntax). */
    String get(LocalizedStringKey key, Object... args);

    String getCurrentLocale();

    void setCurrentLocale(String locale);
}
