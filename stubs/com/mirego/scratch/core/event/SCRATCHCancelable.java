// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

/** Something that can be stopped: a subscription, an operation, a subscription manager. */
public interface SCRATCHCancelable {
    void cancel();
}
