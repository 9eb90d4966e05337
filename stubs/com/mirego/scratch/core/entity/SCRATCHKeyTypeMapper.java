// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core.entity;

/** Finds a keyed value from its key. */
public final class SCRATCHKeyTypeMapper {
    private SCRATCHKeyTypeMapper() {
    }

    /** The value whose key equals the given key, or the default value. */
    public static <T extends SCRATCHKeyType> T fromKey(String key, T[] values, T defaultValue) {
        if (key != null) {
            for (T value : values) {
                if (key.equals(value.getKey())) {
                    return value;
                }
            }
        }
        return defaultValue;
    }
}
