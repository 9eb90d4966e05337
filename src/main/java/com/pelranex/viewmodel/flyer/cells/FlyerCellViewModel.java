/*
 * Declares the flyer cell contract: a comparable, observable and tappable view model that exposes
 * a display name, a validity period label, and high-resolution and thumbnail image URIs, all
 * declared non-null.
 */
package com.pelranex.viewmodel.flyer.cells;

import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.TappableViewModel;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;

import javax.annotation.Nonnull;

public abstract class FlyerCellViewModel extends ComparableViewModel implements ObservableViewModel, TappableViewModel {
    @Nonnull
    public abstract LabelViewModel getDisplayName();

    @Nonnull
    public abstract ImageURIViewModel getHighResolutionImage();

    @Nonnull
    public abstract ImageURIViewModel getThumbnailImage();

    @Nonnull
    public abstract LabelViewModel getValidityPeriod();
}
