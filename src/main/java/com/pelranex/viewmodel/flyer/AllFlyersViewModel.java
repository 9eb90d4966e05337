/*
 * Declares the all-flyers screen model: a screen whose required content is the GridViewModel from
 * getAllFlyers, navigated through AllFlyersViewModelNavigationDelegate.
 */
package com.pelranex.viewmodel.flyer;

import com.pelranex.viewmodel.ScreenNavigationViewModel;
import com.pelranex.viewmodel.ScreenViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;

import javax.annotation.Nonnull;

/**
 * View model for all flyers screen.
 *
 */
public abstract class AllFlyersViewModel extends ScreenNavigationViewModel<AllFlyersViewModelNavigationDelegate> implements ScreenViewModel {

  @Nonnull
  public abstract GridViewModel getAllFlyers();
}
