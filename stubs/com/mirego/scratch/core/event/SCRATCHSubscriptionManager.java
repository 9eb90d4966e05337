// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

import java.util.ArrayList;
import java.util.List;

/** A bag of subscriptions and operations cancelled together. Once cancelled, whatever is added is cancelled at once. */
public class SCRATCHSubscriptionManager implements SCRATCHCancelable {
    private final List<SCRATCHCancelable> cancelables = new ArrayList<>();
    private boolean cancelled;

    public void add(SCRATCHCancelable cancelable) {
        boolean cancelNow;
        synchronized (this) {
            cancelNow = cancelled;
            if (!cancelNow) {
                cancelables.add(cancelable);
            }
        }
        if (cancelNow) {
            cancelable.cancel();
        }
    }

    void remove(SCRATCHCancelable cancelable) {
        synchronized (this) {
            cancelables.remove(cancelable);
        }
    }

    @Override
    public void cancel() {
        List<SCRATCHCancelable> toCancel;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            toCancel = new ArrayList<>(cancelables);
            cancelables.clear();
        }
        for (SCRATCHCancelable cancelable : toCancel) {
            cancelable.cancel();
        }
    }
}
