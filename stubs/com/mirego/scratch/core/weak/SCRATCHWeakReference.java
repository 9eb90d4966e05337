// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core.weak;

import java.lang.ref.WeakReference;

/** A weak reference that may also be created empty (null). */
public class SCRATCHWeakReference<T> {
    private final WeakReference<T> reference;

    public SCRATCHWeakReference(T referent) {
        this.reference = referent == null ? null : new WeakReference<>(referent);
    }

    /** The referent, or null once collected or when created with null. */
    public T get() {
        return reference == null ? null : reference.get();
    }
}
