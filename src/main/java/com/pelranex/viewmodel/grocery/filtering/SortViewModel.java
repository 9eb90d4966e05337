/*
 * Abstract screen model for choosing a sort order: it navigates through a
 * SortingNavigationDelegate and must expose an apply button and a radio button group of sort
 * options.
 */
package com.pelranex.viewmodel.grocery.filtering;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.pelranex.viewmodel.ScreenNavigationViewModel;
import com.pelranex.viewmodel.ScreenViewModel;
import com.pelranex.viewmodel.components.checkbox.RadioButtonGroupViewModel;

import javax.annotation.Nonnull;

public abstract class SortViewModel extends ScreenNavigationViewModel<SortingNavigationDelegate> implements ScreenViewModel {
    @Nonnull
    abstract public ButtonViewModel getApplyButton();

    @Nonnull
    abstract public RadioButtonGroupViewModel getSortOptions();
}
