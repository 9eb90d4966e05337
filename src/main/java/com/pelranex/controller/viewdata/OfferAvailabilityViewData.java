/*
 * Serializable availability text for an offer, with a red-text flag and an alignment taken from
 * the nested TextAlignment enum, which is either center or right.
 */
package com.pelranex.controller.viewdata;

import java.io.Serializable;

public interface OfferAvailabilityViewData extends Serializable {
    enum TextAlignment {
        center,
        right
    }

    String getText();
    boolean isRedText();
    OfferAvailabilityViewData.TextAlignment getTextAlignment();
}
