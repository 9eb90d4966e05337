/*
 * Abstract contract for a single tappable promotional banner on the home screen, exposing title
 * and subtitle labels, a logo image, a start button and a background color, all declared nonnull.
 * HomePromotionalBannerListViewModelImpl compares banners pairwise through hasEqualContent when it
 * compares two lists.
 */
package com.pelranex.viewmodel.home.cells.promotionalBanners;

import com.mirego.scratch.viewmodel.color.Color;
import com.mirego.scratch.viewmodel.components.ComponentViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.TappableViewModel;

import javax.annotation.Nonnull;

public abstract class HomePromotionalBannerViewModel extends ComparableViewModel implements ComponentViewModel,
        TappableViewModel {

    @Nonnull
    public abstract LabelViewModel getTitle();

    @Nonnull
    public abstract LabelViewModel getSubtitle();

    @Nonnull
    public abstract ImageViewModel getLogo();

    @Nonnull
    public abstract ButtonViewModel getStartButton();

    @Nonnull
    public abstract Color getBackgroundColor();
}
