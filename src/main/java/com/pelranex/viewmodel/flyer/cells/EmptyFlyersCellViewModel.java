/*
 * Declares the empty-flyers cell contract: a comparable, observable view model that exposes a
 * title label, a subtitle label and an image, all declared non-null.
 */
package com.pelranex.viewmodel.flyer.cells;

import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import javax.annotation.Nonnull;

public abstract class EmptyFlyersCellViewModel extends ComparableViewModel implements ObservableViewModel {
    @Nonnull
    public abstract LabelViewModel getTitle();

    @Nonnull
    public abstract LabelViewModel getSubtitle();

    @Nonnull
    public abstract ImageViewModel getImage();

}
