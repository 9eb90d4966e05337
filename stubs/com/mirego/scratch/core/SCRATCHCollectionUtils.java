// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Null-tolerant collection helpers. */
public final class SCRATCHCollectionUtils {
    private SCRATCHCollectionUtils() {
    }

    /** The list, or an empty list for null. */
    public static <T> List<T> nullSafe(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isNullOrEmpty(collection);
    }

    /** The first element, or null for a null or empty list. */
    public static <T> T first(List<? extends T> list) {
        return isNullOrEmpty(list) ? null : list.get(0);
    }

    /** The same list seen with its supertype as element type. */
    @SuppressWarnings("unchecked")
    public static <S> List<S> castToSuperType(List<? extends S> list) {
        return (List<S>) list;
    }
}
