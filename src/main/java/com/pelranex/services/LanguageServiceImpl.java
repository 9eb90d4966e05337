/*
 * Reports the app's language code and pushes changes through a behavior subject. The subject is
 * seeded in the constructor with the current language. A component callback on the application
 * context recomputes the language on each configuration change and emits only when it differs from
 * the last value. The callback stays registered, so the application context keeps this object
 * reachable for its lifetime.
 */
package com.pelranex.services;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import com.mirego.coffeeshop.util.locale.LocaleHelper;
import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.service.LanguageService;

import javax.annotation.Nonnull;

/**
 * The language is the one chosen in the settings screen (LocaleHelper), else the device's.
 * Configuration changes of the application are followed by the observable.
 */
@FieldsAndParametersAreNonnullByDefault
public class LanguageServiceImpl implements LanguageService {
    private final Context context;
    private final SCRATCHBehaviorSubject<String> languageObservable;

    public LanguageServiceImpl(final Context context) {
        this.context = context.getApplicationContext();
        // The subject is created before the callback is registered because the callback reads its
        // last result.
        this.languageObservable = SCRATCHObservables.behaviorSubject(getLanguage());
        this.context.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(@Nonnull final Configuration newConfig) {
                final String language = getLanguage();
                // Configuration changes that keep the language, such as a rotation, emit nothing.
                if (!language.equals(languageObservable.getLastResult())) {
                    languageObservable.notifyEvent(language);
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    @Nonnull
    @Override
    public String getLanguage() {
        return LocaleHelper.getLocale(context).getLanguage();
    }

    @Nonnull
    @Override
    public SCRATCHObservable<String> getLanguageObservable() {
        return languageObservable;
    }
}
