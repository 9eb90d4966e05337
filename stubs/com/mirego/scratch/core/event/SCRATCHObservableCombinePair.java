// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

/** Combines the latest values of two observables, once both have given one. */
public class SCRATCHObservableCombinePair<A, B> extends SCRATCHObservable<SCRATCHObservableCombinePair.PairValue<A, B>> {
    private final SCRATCHObservable<PairValue<A, B>> pairs;

    @SuppressWarnings("unchecked")
    public SCRATCHObservableCombinePair(SCRATCHObservable<A> first, SCRATCHObservable<B> second) {
        pairs = new SCRATCHObservableCombineLatest.Builder()
                .append(first)
                .append(second)
                .build()
                .map(values -> new PairValue<>((A) values[0], (B) values[1]));
    }

    @Override
    public Token subscribe(Callback<? super PairValue<A, B>> callback) {
        return pairs.subscribe(callback);
    }

    public static class PairValue<A, B> {
        private final A first;
        private final B second;

        PairValue(A first, B second) {
            this.first = first;
            this.second = second;
        }

        public A first() {
            return first;
        }

        public B second() {
            return second;
        }
    }
}
