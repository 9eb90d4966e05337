/*
 * Describes the Air Miles section of the checkout review as non-null text and an image.
 */
package com.pelranex.presenter.review.viewdata;

import com.pelranex.presenter.resources.Image;

import javax.annotation.Nonnull;

public interface CheckoutReviewAirMilesViewData extends CheckoutReviewSectionViewData {

    @Nonnull
    String getText();

    @Nonnull
    Image getImage();

}
