// Stand-in for the com.mirego.coffeeshop utilities: written from the app's callers; not the original.
package com.mirego.coffeeshop.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
