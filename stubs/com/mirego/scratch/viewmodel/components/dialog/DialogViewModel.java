// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.dialog;

import com.mirego.scratch.viewmodel.components.ComponentViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

public interface DialogViewModel extends ComponentViewModel {
    LabelViewModel getTitleLabel();

    LabelViewModel getMessageLabel();

    ButtonViewModel getCancelButton();

    ButtonViewModel getConfirmButton();
}
