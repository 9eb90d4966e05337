// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.control.textfield;

import com.mirego.scratch.viewmodel.components.control.ControlViewModel;

public interface TextFieldViewModel extends ControlViewModel {
}
