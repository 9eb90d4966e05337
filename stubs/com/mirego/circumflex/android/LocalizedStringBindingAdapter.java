// Stand-in for the com.mirego.circumflex localization library: written from the app's callers; not the original.
package com.mirego.circumflex.android;

import com.mirego.circumflex.LocalizedStringKey;
import com.mirego.circumflex.LocalizedStringSource;

/**
 * Data-binding conversion of a string key to its text, from the last JsonLocalizedStringSource loaded (or the
 * source given to setLocalizedStringSource).
 */
public final class LocalizedStringBindingAdapter {
    private static volatile LocalizedStringSource localizedStringSource;

    private LocalizedStringBindingAdapter() {
    }

    public static void setLocalizedStringSource(LocalizedStringSource source) {
        localizedStringSource = source;
    }

    /** The key's text, or the key's name while no source is set. */
    public static String convertLocalizedString(LocalizedStringKey key) {
        LocalizedStringSource source = localizedStringSource;
        return source == null ? String.valueOf(key) : source.get(key);
    }
}
