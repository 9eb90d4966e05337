// Stand-in for the com.mirego.coffeeshop utilities: written from the app's callers; not the original.
package com.mirego.coffeeshop.util.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the chosen locale in SharedPreferences and applies it to the resources of the context
 * and of the application.
 */
public final class LocaleHelper {
    private static final String PREFERENCES = "coffeeshop_locale";
    private static final String KEY_LANGUAGE_TAG = "language_tag";

    private LocaleHelper() {
    }

    public static void setLocale(Context context, Locale locale) {
        preferences(context).edit().putString(KEY_LANGUAGE_TAG, locale.toLanguageTag()).apply();
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        apply(context.getApplicationContext().getResources(), locale);
    }

    public static Locale getLocale(Context context) {
        String tag = preferences(context).getString(KEY_LANGUAGE_TAG, null);
        if (tag != null) {
            return Locale.forLanguageTag(tag);
        }
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
