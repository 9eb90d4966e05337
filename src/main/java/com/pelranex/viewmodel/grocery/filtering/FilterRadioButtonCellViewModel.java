/*
 * Abstract contract for a filter cell offering a radio button, exposing only that radio button's
 * view model.
 */
package com.pelranex.viewmodel.grocery.filtering;

import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.components.checkbox.RadioButtonViewModel;

import javax.annotation.Nonnull;

public abstract class FilterRadioButtonCellViewModel implements ObservableViewModel {

    @Nonnull
    public abstract RadioButtonViewModel getRadioButtonViewModel();
}
