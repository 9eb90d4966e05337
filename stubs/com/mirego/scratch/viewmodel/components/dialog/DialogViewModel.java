// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.dialog;

import com.mirego.scratch.viewmodel.components.ComponentViewModel;

public interface DialogViewModel extends ComponentViewModel {
}
