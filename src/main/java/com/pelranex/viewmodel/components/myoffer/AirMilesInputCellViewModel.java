/*
 * Declares the read side of an input cell: a no-card button, a top title, a large image, a
 * subtitle, a text input and an optional navigation delegate. The cell also inherits comparable,
 * observable and tappable contracts, and AirMilesInputCellViewModelBase supplies each getter from
 * stored fields.
 */
package com.pelranex.viewmodel.components.myoffer;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.TappableViewModel;
import com.pelranex.viewmodel.textfield.AirMilesTextInputViewModel;

import javax.annotation.Nullable;

public abstract class AirMilesInputCellViewModel extends ComparableViewModel implements ObservableViewModel, TappableViewModel {
    public abstract ButtonViewModel getNoCardText();

    public abstract LabelViewModel getTopTitle();

    public abstract ImageViewModel getLargeImage();

    public abstract LabelViewModel getSubTitle();

    public abstract AirMilesTextInputViewModel getAirMilesTextField();

    /**
     * May be null, so callers must check it before navigating.
     */
    @Nullable
    public abstract FeaturedOfferCellNavigationDelegate getNavigationDelegate();

}
