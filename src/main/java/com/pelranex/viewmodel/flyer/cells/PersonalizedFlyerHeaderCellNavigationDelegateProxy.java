package com.pelranex.viewmodel.flyer.cells;

import com.pelranex.viewmodel.ScreenNavigationViewModel;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Navigation delegate given to the personalized flyer header cell. It is bound to the screen's view
 * model, whose navigation delegate is read at the time of each call.
 */
@ParametersAreNonnullByDefault
public class PersonalizedFlyerHeaderCellNavigationDelegateProxy<N> implements PersonalizedFlyerHeaderCellNavigationDelegate {
    @Nullable
    private final ScreenNavigationViewModel<N> screenNavigationViewModel;

    public PersonalizedFlyerHeaderCellNavigationDelegateProxy(@Nullable final ScreenNavigationViewModel<N> screenNavigationViewModel) {
        this.screenNavigationViewModel = screenNavigationViewModel;
    }

    /**
     * Does nothing without a screen view model, or when its delegate does not handle this cell.
     */
    @Override
    public void navigateToAllFlyers() {
        N delegate = screenNavigationViewModel == null ? null : screenNavigationViewModel.getNavigationDelegate();
        if (delegate instanceof PersonalizedFlyerHeaderCellNavigationDelegate) {
            ((PersonalizedFlyerHeaderCellNavigationDelegate) delegate).navigateToAllFlyers();
        }
    }
}
