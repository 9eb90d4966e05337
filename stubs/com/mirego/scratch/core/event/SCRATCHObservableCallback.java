// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

/** Callback whose subscription is added to the given manager, so it ends when the manager is cancelled. */
public abstract class SCRATCHObservableCallback<T> implements SCRATCHObservable.Callback<T> {
    final SCRATCHSubscriptionManager subscriptionManager;

    public SCRATCHObservableCallback(SCRATCHSubscriptionManager subscriptionManager) {
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public final void onEvent(SCRATCHObservable.Token token, T data) {
        onEvent(data);
    }

    protected abstract void onEvent(T data);
}
