/*
 * Abstract contract for a filter cell offering a checkbox, exposing that checkbox's view model and
 * the route parameter name it belongs to.
 */
package com.pelranex.viewmodel.grocery.filtering;

import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.components.checkbox.CheckboxViewModel;

import javax.annotation.Nonnull;

public abstract class FilterCheckboxCellViewModel implements ObservableViewModel {

    @Nonnull
    public abstract CheckboxViewModel getCheckboxViewModel();

    @Nonnull
    public abstract String getRouteParamName();
}
