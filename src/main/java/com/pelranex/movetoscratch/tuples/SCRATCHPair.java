package com.pelranex.movetoscratch.tuples;

/**
 * Two values carried together, for example the latest values of two combined observables.
 */
public final class SCRATCHPair<A, B> {
    public final A value0;
    public final B value1;

    private SCRATCHPair(A value0, B value1) {
        this.value0 = value0;
        this.value1 = value1;
    }

    public static <A, B> SCRATCHPair<A, B> with(A value0, B value1) {
        return new SCRATCHPair<>(value0, value1);
    }
}
