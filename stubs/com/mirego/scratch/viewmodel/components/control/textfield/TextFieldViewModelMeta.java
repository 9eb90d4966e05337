// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.control.textfield;

import com.mirego.scratch.viewmodel.PropertyField;

/** Field keys of TextFieldViewModelBase that can be observed. */
public final class TextFieldViewModelMeta {
    public static final PropertyField<String> text = new PropertyField<>("text", "getText", "setText", String.class);

    private TextFieldViewModelMeta() {
    }
}
