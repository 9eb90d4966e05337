// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.control;

import com.mirego.scratch.viewmodel.components.ComponentViewModel;

/** A component the user acts on. */
public interface ControlViewModel extends ComponentViewModel {
    /** Whether the user can act on it now. */
    Boolean isEnabled();

    /** Controls that can be hidden override this; the others are always shown. */
    default Boolean isHidden() {
        return false;
    }
}
