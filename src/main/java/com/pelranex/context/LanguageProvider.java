package com.pelranex.context;

/**
 * Current language of the app ("en" or "fr"), used where cached data depends on it.
 */
public interface LanguageProvider {
    String getLanguage();
}
