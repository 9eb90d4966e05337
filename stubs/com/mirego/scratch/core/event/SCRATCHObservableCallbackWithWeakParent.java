// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

import java.lang.ref.WeakReference;

/**
 * Callback bound to a manager that holds its parent weakly; the subscription ends once the parent is gone.
 * The parent is taken as Object (a Kotlin caller passes an Any) and handed back as P.
 */
public abstract class SCRATCHObservableCallbackWithWeakParent<T, P> implements SCRATCHObservable.Callback<T> {
    final SCRATCHSubscriptionManager subscriptionManager;
    private final WeakReference<Object> parent;

    public SCRATCHObservableCallbackWithWeakParent(SCRATCHSubscriptionManager subscriptionManager, Object parent) {
        this.subscriptionManager = subscriptionManager;
        this.parent = new WeakReference<>(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onEvent(SCRATCHObservable.Token token, T data) {
        P strongParent = (P) parent.get();
        if (strongParent == null) {
            token.cancel();
            return;
        }
        onEvent(data, strongParent);
    }

    protected abstract void onEvent(T data, P parent);
}
