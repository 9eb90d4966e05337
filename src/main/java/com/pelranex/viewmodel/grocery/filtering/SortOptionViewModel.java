/*
 * Contract for one sort choice: an observable view model that must supply its radio button view
 * model.
 */
package com.pelranex.viewmodel.grocery.filtering;

import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.components.checkbox.RadioButtonViewModel;

import javax.annotation.Nonnull;

public interface SortOptionViewModel extends ObservableViewModel{
    @Nonnull
    RadioButtonViewModel getRadioButtonViewModel();
}
