// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

/** An observable that keeps its last value and gives it to each new subscriber. Made by {@link SCRATCHObservables}. */
public class SCRATCHBehaviorSubject<T> extends SCRATCHObservableImpl<T> {
    SCRATCHBehaviorSubject() {
        super(true);
    }

    SCRATCHBehaviorSubject(T initialValue) {
        super(true, initialValue);
    }
}
