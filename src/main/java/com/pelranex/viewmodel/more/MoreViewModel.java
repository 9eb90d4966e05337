/*
 * Abstract More-screen view model that navigates through MoreNavigationDelegate, takes route
 * updates, and exposes the grid holding the screen's entries.
 */
package com.pelranex.viewmodel.more;

import com.pelranex.viewmodel.ScreenNavigationViewModel;
import com.pelranex.viewmodel.ScreenViewModel;
import com.pelranex.viewmodel.UpdatableViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;

import javax.annotation.Nonnull;

public abstract class MoreViewModel extends ScreenNavigationViewModel<MoreNavigationDelegate> implements ScreenViewModel, UpdatableViewModel {
    @Nonnull
    public abstract GridViewModel getGrid();
}
