// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

/**
 * Callback bound to a manager that gets a fresh child manager with each value. The child of the previous value
 * is cancelled first; all children end with the parent manager.
 */
public abstract class SCRATCHObservableCallbackWithChildSubscriptionManager<T> implements SCRATCHObservable.Callback<T> {
    final SCRATCHSubscriptionManager subscriptionManager;
    private SCRATCHSubscriptionManager child;

    public SCRATCHObservableCallbackWithChildSubscriptionManager(SCRATCHSubscriptionManager subscriptionManager) {
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public final void onEvent(SCRATCHObservable.Token token, T data) {
        SCRATCHSubscriptionManager newChild = new SCRATCHSubscriptionManager();
        SCRATCHSubscriptionManager previous;
        synchronized (this) {
            previous = child;
            child = newChild;
        }
        if (previous != null) {
            previous.cancel();
            subscriptionManager.remove(previous);
        }
        subscriptionManager.add(newChild);
        onEvent(newChild, data);
    }

    protected abstract void onEvent(SCRATCHSubscriptionManager childSubscriptionManager, T data);
}
