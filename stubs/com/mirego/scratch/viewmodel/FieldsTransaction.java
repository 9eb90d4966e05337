// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/** Field values staged together; apply() stores them at once with a single change notification. */
public final class FieldsTransaction {
    private final SimpleViewModel owner;
    private final Map<FieldInterface<?>, Object> staged = new LinkedHashMap<>();

    FieldsTransaction(SimpleViewModel owner) {
        this.owner = owner;
    }

    public <T> void put(FieldInterface<T> field, T value) {
        staged.put(field, value);
    }

    /** The staged value, or the view model's current value when nothing is staged for the field. */
    @SuppressWarnings("unchecked")
    public <T> T get(FieldInterface<T> field) {
        if (staged.containsKey(field)) {
            return (T) staged.get(field);
        }
        return owner.getField(field);
    }

    public void apply() {
        owner.apply(staged);
        staged.clear();
    }
}
