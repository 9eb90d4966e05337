// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel;

import com.mirego.scratch.model.SCRATCHModelProperty;

/** A view-model field key described by its name, accessor names and value class. */
public class PropertyField<T> extends SCRATCHModelProperty<T> implements FieldInterface<T> {
    public PropertyField(String name, String getterName, String setterName, Class<?> type) {
        super(name, getterName, setterName, type);
    }
}
