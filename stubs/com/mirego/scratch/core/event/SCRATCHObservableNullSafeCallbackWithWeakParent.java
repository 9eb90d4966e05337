// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

import java.lang.ref.WeakReference;

/** Like {@link SCRATCHObservableCallbackWithWeakParent}, but null values are skipped. */
public abstract class SCRATCHObservableNullSafeCallbackWithWeakParent<T, P> implements SCRATCHObservable.Callback<T> {
    final SCRATCHSubscriptionManager subscriptionManager;
    private final WeakReference<P> parent;

    public SCRATCHObservableNullSafeCallbackWithWeakParent(SCRATCHSubscriptionManager subscriptionManager, P parent) {
        this.subscriptionManager = subscriptionManager;
        this.parent = new WeakReference<>(parent);
    }

    @Override
    public final void onEvent(SCRATCHObservable.Token token, T data) {
        P strongParent = parent.get();
        if (strongParent == null) {
            token.cancel();
            return;
        }
        if (data != null) {
            onNonNullEvent(data, strongParent);
        }
    }

    protected abstract void onNonNullEvent(T data, P parent);
}
