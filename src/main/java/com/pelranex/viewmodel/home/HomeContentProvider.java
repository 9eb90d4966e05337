package com.pelranex.viewmodel.home;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.viewmodel.ScreenNavigationViewModel;
import com.pelranex.viewmodel.provider.ScreenContentProvider;

import javax.annotation.Nullable;

/**
 * Builds the home screen's sections (banners, recipes, featured products).
 */
public interface HomeContentProvider extends ScreenContentProvider<HomeNavigationDelegate> {

    /**
     * The screen whose navigation delegate the product cells use.
     */
    void setProductCellNavigationDelegateProxy(@Nullable ScreenNavigationViewModel<HomeNavigationDelegate> screenNavigationViewModel);

    SCRATCHObservable<Boolean> shouldDisplayProductSearchBar();
}
