/*
 * Abstract filtering screen whose navigation goes through a FilteringNavigationDelegate; it
 * exposes reset and apply buttons plus three separate FiltersViewModel instances, one general and
 * one each for brands only and filters only.
 */
package com.pelranex.viewmodel.grocery.filtering;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.pelranex.viewmodel.ScreenNavigationViewModel;
import com.pelranex.viewmodel.ScreenViewModel;

import javax.annotation.Nonnull;

public abstract class FilterViewModel extends ScreenNavigationViewModel<FilteringNavigationDelegate> implements ScreenViewModel {

    @Nonnull
    public abstract ButtonViewModel getResetButton();

    @Nonnull
    public abstract ButtonViewModel getApplyButton();

    @Nonnull
    public abstract FiltersViewModel getFiltersViewModel();

    @Nonnull
    public abstract FiltersViewModel getOnlyBrandsViewModel();

    @Nonnull
    public abstract FiltersViewModel getOnlyFiltersViewModel();
}
