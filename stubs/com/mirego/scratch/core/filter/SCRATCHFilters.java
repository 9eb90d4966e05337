// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core.filter;

import com.mirego.scratch.core.event.SCRATCHFilter;
import com.mirego.scratch.core.event.SCRATCHStateData;

import java.util.Objects;

/** Ready-made predicates for SCRATCHObservable.filter. */
public final class SCRATCHFilters {
    private SCRATCHFilters() {
    }

    public static <T> SCRATCHFilter<T> isEqualTo(final T expected) {
        return value -> Objects.equals(value, expected);
    }

    public static <T> SCRATCHFilter<T> isNotEqualTo(final T excluded) {
        return value -> !Objects.equals(value, excluded);
    }

    /** Lets through states that are not pending. */
    public static <T> SCRATCHFilter<SCRATCHStateData<T>> isNotPending() {
        return stateData -> stateData == null || !stateData.isPending();
    }
}
