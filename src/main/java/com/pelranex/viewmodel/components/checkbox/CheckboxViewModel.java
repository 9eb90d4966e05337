package com.pelranex.viewmodel.components.checkbox;

import com.mirego.scratch.viewmodel.components.control.ControlViewModel;
import com.mirego.scratch.viewmodel.components.control.action.Action;

import javax.annotation.Nullable;

/**
 * A check box with its label; the tap action runs when the user toggles it.
 */
public interface CheckboxViewModel extends ControlViewModel {

    @Nullable
    String getTitle();

    Boolean isChecked();

    void setIsChecked(boolean isChecked);

    @Nullable
    Action getTap();
}
