// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core;

import java.util.HashMap;
import java.util.Map;

/** Chained building of a map: builder().and(k, v).and(k, v).build(). */
public final class SCRATCHMapBuilder<K, V> {
    private final Map<K, V> map = new HashMap<>();

    private SCRATCHMapBuilder() {
    }

    public static <K, V> SCRATCHMapBuilder<K, V> builder() {
        return new SCRATCHMapBuilder<>();
    }

    public SCRATCHMapBuilder<K, V> and(K key, V value) {
        map.put(key, value);
        return this;
    }

    /** A copy of the entries put so far, typed as the caller's map. */
    @SuppressWarnings("unchecked")
    public <MK, MV> Map<MK, MV> build() {
        return (Map<MK, MV>) new HashMap<>(map);
    }
}
