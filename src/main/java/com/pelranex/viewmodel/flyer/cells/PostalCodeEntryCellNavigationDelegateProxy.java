package com.pelranex.viewmodel.flyer.cells;

import com.pelranex.viewmodel.ScreenNavigationViewModel;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Navigation delegate given to the postal code entry cell. It is bound to the screen's view model,
 * whose navigation delegate is read at the time of each call.
 */
@ParametersAreNonnullByDefault
public class PostalCodeEntryCellNavigationDelegateProxy<N> implements PostalCodeEntryCellNavigationDelegate {
    @Nullable
    private final ScreenNavigationViewModel<N> screenNavigationViewModel;

    public PostalCodeEntryCellNavigationDelegateProxy(@Nullable final ScreenNavigationViewModel<N> screenNavigationViewModel) {
        this.screenNavigationViewModel = screenNavigationViewModel;
    }
}
