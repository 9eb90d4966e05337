// Stand-in for the com.mirego.itch dependency-injection library: written from the app's callers; not the original.
package com.mirego.itch.core.type;

/** The type part of a binding key. */
public final class ItchType<T> {
    private final Class<T> type;

    private ItchType(Class<T> type) {
        this.type = type;
    }

    public static <T> ItchType<T> of(Class<T> type) {
        return new ItchType<>(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItchType && ((ItchType<?>) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
