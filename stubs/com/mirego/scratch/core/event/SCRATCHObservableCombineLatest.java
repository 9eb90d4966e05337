// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Combines the latest values of several observables. Nothing is given until every source has given a value;
 * after that, each new value of any source gives a new combination.
 */
public class SCRATCHObservableCombineLatest<T> extends SCRATCHObservable<T> {
    private final SCRATCHObservableImpl<T> combinations;

    private SCRATCHObservableCombineLatest(final List<SCRATCHObservable<?>> sources, final SCRATCHFunction<Object[], T> combiner) {
        combinations = new SCRATCHObservableImpl<T>(target -> {
            final int count = sources.size();
            final Object[] latest = new Object[count];
            final boolean[] received = new boolean[count];
            final int[] missing = {count};
            final List<Token> tokens = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                final int index = i;
                tokens.add(sources.get(i).subscribe((token, value) -> {
                    Object[] snapshot;
                    synchronized (latest) {
                        latest[index] = value;
                        if (!received[index]) {
                            received[index] = true;
                            missing[0]--;
                        }
                        if (missing[0] > 0) {
                            return;
                        }
                        snapshot = latest.clone();
                    }
                    target.notifyEvent(combiner.apply(snapshot));
                }));
            }
            if (count == 0) {
                target.notifyEvent(combiner.apply(latest));
            }
            return () -> {
                for (Token token : tokens) {
                    token.cancel();
                }
            };
        });
    }

    @Override
    public Token subscribe(Callback<? super T> callback) {
        return combinations.subscribe(callback);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final List<SCRATCHObservable<?>> observables = new ArrayList<>();

        public Builder append(SCRATCHObservable<?> observable) {
            observables.add(observable);
            return this;
        }

        /** Adds the observable and answers the key to read its value from the combined arrays. */
        public <V> TypedValue<V> addObservable(SCRATCHObservable<V> observable) {
            observables.add(observable);
            return new TypedValue<>(observables.size() - 1);
        }

        /** Combinations as arrays, in the order the observables were added. */
        public SCRATCHObservableCombineLatest<Object[]> build() {
            return new SCRATCHObservableCombineLatest<>(new ArrayList<>(observables), values -> values);
        }

        /** Combinations as {@link LatestValues}, read by observable or by key. */
        public SCRATCHObservableCombineLatest<LatestValues> buildEx() {
            final List<SCRATCHObservable<?>> sources = new ArrayList<>(observables);
            return new SCRATCHObservableCombineLatest<>(sources, values -> new LatestValues(sources, values));
        }
    }

    public static class TypedValue<V> {
        private final int index;

        TypedValue(int index) {
            this.index = index;
        }

        @SuppressWarnings("unchecked")
        public V getFromArray(Object[] values) {
            return (V) values[index];
        }
    }

    public static class LatestValues {
        private final List<SCRATCHObservable<?>> observables;
        private final Object[] values;

        LatestValues(List<SCRATCHObservable<?>> observables, Object[] values) {
            this.observables = observables;
            this.values = values;
        }

        /** The value of the given observable instance (looked up by identity), or null if it was not combined. */
        @SuppressWarnings("unchecked")
        public <V> V from(SCRATCHObservable<V> observable) {
            for (int i = 0; i < observables.size(); i++) {
                if (observables.get(i) == observable) {
                    return (V) values[i];
                }
            }
            return null;
        }

        public <V> V from(TypedValue<V> typedValue) {
            return typedValue.getFromArray(values);
        }
    }
}
