package com.pelranex.service;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.context.LanguageProvider;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * The app's language as a two-letter code, e.g. "en" or "fr".
 */
@ParametersAreNonnullByDefault
public interface LanguageService extends LanguageProvider {

    @Nonnull
    @Override
    String getLanguage();

    /**
     * Gives the current language to each new subscriber, then every change.
     */
    @Nonnull
    SCRATCHObservable<String> getLanguageObservable();
}
