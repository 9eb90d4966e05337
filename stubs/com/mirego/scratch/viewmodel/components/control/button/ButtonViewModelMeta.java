// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.control.button;

import com.mirego.scratch.viewmodel.PropertyField;

/** Field keys of ButtonViewModelBase that can be observed. */
public final class ButtonViewModelMeta {
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);

    private ButtonViewModelMeta() {
    }
}
