// Stand-in for the com.mirego.itch dependency-injection library: written from the app's callers; not the original.
package com.mirego.itch.core.qualifier;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

/** The set of qualifier annotations that, with the type, selects one binding. */
public final class ItchQualifierValues {
    private static final ItchQualifierValues EMPTY = new ItchQualifierValues(Collections.<Class<? extends Annotation>>emptySet());

    private final Set<Class<? extends Annotation>> qualifiers;

    private ItchQualifierValues(Set<Class<? extends Annotation>> qualifiers) {
        this.qualifiers = qualifiers;
    }

    public static ItchQualifierValues empty() {
        return EMPTY;
    }

    public static Builder qualifier(Class<? extends Annotation> qualifier) {
        return new Builder(qualifier);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItchQualifierValues && ((ItchQualifierValues) other).qualifiers.equals(qualifiers);
    }

    @Override
    public int hashCode() {
        return qualifiers.hashCode();
    }

    public static final class Builder {
        private final Class<? extends Annotation> qualifier;

        private Builder(Class<? extends Annotation> qualifier) {
            this.qualifier = qualifier;
        }

        public ItchQualifierValues build() {
            return new ItchQualifierValues(Collections.<Class<? extends Annotation>>singleton(qualifier));
        }
    }
}
