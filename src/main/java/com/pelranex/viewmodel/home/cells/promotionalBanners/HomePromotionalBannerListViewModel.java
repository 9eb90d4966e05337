/*
 * Abstract contract for a comparable, observable home cell that exposes the list of promotional
 * banners it displays.
 */
package com.pelranex.viewmodel.home.cells.promotionalBanners;

import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public abstract class HomePromotionalBannerListViewModel extends ComparableViewModel implements ObservableViewModel {
    @Nonnull
    public abstract List<HomePromotionalBannerViewModel> getBanners();
}
