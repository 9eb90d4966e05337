// Stand-in for the com.mirego.scratch storage library: written from the app's callers; not the original.
package com.mirego.scratch.core.storage;

import android.content.SharedPreferences;

/** Dictionary storage kept in a SharedPreferences file. */
public class AndroidDictionaryStorage implements SCRATCHDictionaryStorage {
    private final SharedPreferences preferences;

    public AndroidDictionaryStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
