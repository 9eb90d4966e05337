// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

/** Predicate taken by {@link SCRATCHObservable#filter(SCRATCHFilter)}. */
public interface SCRATCHFilter<T> {
    boolean passesFilter(T value);
}
