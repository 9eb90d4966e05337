package com.pelranex.viewmodel.components.checkbox;

import com.mirego.scratch.viewmodel.components.control.ControlViewModel;

import javax.annotation.Nullable;

/**
 * One choice of a radio button group, shown as a check box; checking it unchecks the other
 * buttons of its group.
 */
public interface RadioButtonViewModel extends ControlViewModel {

    @Nullable
    String getTitle();

    Boolean isChecked();

    void setIsChecked(boolean isChecked);
}
