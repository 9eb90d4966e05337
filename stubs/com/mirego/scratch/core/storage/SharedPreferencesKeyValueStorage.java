// Stand-in for the com.mirego.scratch storage library: written from the app's callers; not the original.
package com.mirego.scratch.core.storage;

import android.content.SharedPreferences;

import java.util.Set;

/** Key-value storage in a SharedPreferences file; writes are applied asynchronously. */
public class SharedPreferencesKeyValueStorage implements SCRATCHKeyValueStorage {
    private final SharedPreferences preferences;

    public SharedPreferencesKeyValueStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void putStringSet(String key, Set<String> values) {
        preferences.edit().putStringSet(key, values).apply();
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }
}
