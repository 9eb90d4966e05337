// Stand-in for the com.mirego.scratch model library: written from the app's callers; not the original.
package com.mirego.scratch.model;

import javax.annotation.Nonnull;

/** A mutable model that can copy itself and copy another instance's values into itself. */
public interface SCRATCHMutableCopyable<T> {
    @Nonnull
    T newCopy();

    void copyFrom(@Nonnull T source);
}
