package com.pelranex.presenter.review.viewdata;

/**
 * One section of the checkout review screen.
 */
public interface CheckoutReviewSectionViewData {
}
