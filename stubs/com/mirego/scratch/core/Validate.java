// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core;

/** Argument checks that throw on failure. */
public final class Validate {
    private Validate() {
    }

    public static void notNull(Object value) {
        notNull(value, "The validated object is null");
    }

    public static void notNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void isTrue(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException("The validated expression is false");
        }
    }
}
