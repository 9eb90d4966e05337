// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

import java.lang.ref.WeakReference;

/** A function that holds its parent weakly; once the parent is gone it answers {@link #defaultValue()}. */
public abstract class SCRATCHFunctionWithWeakParent<I, O, P> implements SCRATCHFunction<I, O> {
    private final WeakReference<P> parent;

    public SCRATCHFunctionWithWeakParent(P parent) {
        this.parent = new WeakReference<>(parent);
    }

    @Override
    public final O apply(I input) {
        P strongParent = parent.get();
        return strongParent == null ? defaultValue() : apply(input, strongParent);
    }

    protected abstract O apply(I input, P parent);

    protected abstract O defaultValue();
}
