// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

public final class SCRATCHObservables {
    private SCRATCHObservables() {
    }

    public static <T> SCRATCHBehaviorSubject<T> behaviorSubject() {
        return new SCRATCHBehaviorSubject<>();
    }

    public static <T> SCRATCHBehaviorSubject<T> behaviorSubject(T initialValue) {
        return new SCRATCHBehaviorSubject<>(initialValue);
    }

    /** Gives the value to every subscriber. */
    public static <T> SCRATCHObservable<T> just(T value) {
        return new SCRATCHObservableImpl<>(true, value);
    }

    /** Never gives a value. */
    public static <T> SCRATCHObservable<T> empty() {
        return new SCRATCHObservableImpl<>(false);
    }
}
