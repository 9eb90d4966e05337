package com.pelranex.service;

import com.mirego.scratch.core.event.SCRATCHObservable;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * The app's language as a two-letter code, e.g. "en" or "fr".
 */
@ParametersAreNonnullByDefault
public interface LanguageService {

    @Nonnull
    String getLanguage();

    /**
     * Gives the current language to each new subscriber, then every change.
     */
    @Nonnull
    SCRATCHObservable<String> getLanguageObservable();
}
