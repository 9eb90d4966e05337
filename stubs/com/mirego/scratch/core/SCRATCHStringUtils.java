// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

/** Null-tolerant string helpers. */
public final class SCRATCHStringUtils {
    private SCRATCHStringUtils() {
    }

    /** The elements' string forms separated by the separator; null for a null collection. */
    public static String join(Collection<?> values, String separator) {
        if (values == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        Iterator<?> iterator = values.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    /** The value, or "" for null. */
    public static String defaultString(String value) {
        return defaultString(value, "");
    }

    /** The value, or the default for null. */
    public static String defaultString(String value, String defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isNullOrEmpty(value);
    }

    /** True for null, "" and whitespace only. */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    /** The value with its first character in upper case. */
    public static String capitalize(String value) {
        if (isNullOrEmpty(value)) {
            return value;
        }
        return value.substring(0, 1).toUpperCase(Locale.ROOT) + value.substring(1);
    }
}
