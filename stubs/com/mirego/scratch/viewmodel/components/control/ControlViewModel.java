// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.control;

import com.mirego.scratch.viewmodel.components.ComponentViewModel;

/** A component the user acts on. */
public interface ControlViewModel extends ComponentViewModel {
}
