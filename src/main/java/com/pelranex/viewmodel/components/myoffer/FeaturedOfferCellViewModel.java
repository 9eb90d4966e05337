/*
 * Declares the contract for a featured-offer cell: an all-offers button, a background image, an
 * offer logo, and a way to set the button's tap action. The cell also inherits comparable,
 * observable and tappable contracts.
 */
package com.pelranex.viewmodel.components.myoffer;

import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.TappableViewModel;

public abstract class FeaturedOfferCellViewModel extends ComparableViewModel implements ObservableViewModel, TappableViewModel {
    public abstract ButtonViewModel getAllOffersButton();

    public abstract ImageViewModel getBackgroundImage();

    public abstract ImageViewModel getMyOfferLogo();

    /**
     * The one write operation in this contract. How the action reaches the button depends on the
     * implementing class.
     */
    public abstract void setButtonTapAction(Action tapAction);

}
