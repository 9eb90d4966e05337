// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/** The set of fields changed together by one transaction. */
public final class Fields {
    private final Set<FieldInterface<?>> changed;

    Fields(Set<FieldInterface<?>> changed) {
        this.changed = Collections.unmodifiableSet(changed);
    }

    boolean containsAny(Collection<?> fields) {
        for (Object field : fields) {
            if (changed.contains(field)) {
                return true;
            }
        }
        return false;
    }
}
