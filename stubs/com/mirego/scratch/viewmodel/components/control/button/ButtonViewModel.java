// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.control.button;

import com.mirego.scratch.viewmodel.components.control.ControlViewModel;
import com.mirego.scratch.viewmodel.components.control.action.Action;

public interface ButtonViewModel extends ControlViewModel {
    Action getPrimaryAction();

    Action getTap();

    String getTitle();

    Boolean isHidden();
}
