/*
 * Abstract home screen model: a grid screen driven by a HomeNavigationDelegate that also reports
 * whether search should be shown.
 */
package com.pelranex.viewmodel.home;

import com.pelranex.viewmodel.GridScreenNavigationViewModel;

import javax.annotation.Nonnull;

public abstract class HomeViewModel extends GridScreenNavigationViewModel<HomeNavigationDelegate> {

    @Nonnull
    public abstract Boolean shouldShowSearch();
}
