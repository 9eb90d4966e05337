// Stand-in for the com.mirego.scratch storage library: written from the app's callers; not the original.
package com.mirego.scratch.core.storage;

import java.util.Set;

/** A persistent store of named values. */
public interface SCRATCHKeyValueStorage {
    boolean getBoolean(String key, boolean defaultValue);

    String getString(String key, String defaultValue);

    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    /** A null set removes the key. */
    void putStringSet(String key, Set<String> values);

    void remove(String key);

    boolean contains(String key);
}
