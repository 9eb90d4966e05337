/*
 * Abstract screen model for the personalized flyer, exposing a fullscreen grid, a split grid and
 * split content, and navigating through a PersonalizedFlyerNavigationDelegate.
 */
package com.pelranex.viewmodel.flyer;

import com.pelranex.viewmodel.ScreenNavigationViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;
import com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerSplitContentViewModel;

import javax.annotation.Nonnull;

public abstract class PersonalizedFlyerViewModel extends ScreenNavigationViewModel<PersonalizedFlyerNavigationDelegate> {
    @Nonnull
    public abstract GridViewModel getFullscreenGrid();

    @Nonnull
    public abstract PersonalizedFlyerSplitContentViewModel getSplitFlyerContent();

    @Nonnull
    public abstract GridViewModel getSplitGrid();
}
