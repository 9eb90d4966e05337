// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

/** Receiver of the values of {@link SCRATCHObservable#subscribe(SCRATCHSubscriptionManager, SCRATCHObserver)}. */
public abstract class SCRATCHObserver<T> {
    public abstract void onNext(T value);
}
