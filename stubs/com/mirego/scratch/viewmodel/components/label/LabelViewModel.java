// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.label;

import com.mirego.scratch.viewmodel.components.ComponentViewModel;

public interface LabelViewModel extends ComponentViewModel {
    String getText();

    Boolean isHidden();
}
