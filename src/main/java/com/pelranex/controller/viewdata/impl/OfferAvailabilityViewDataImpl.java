/*
 * Keeps the availability text, its alignment and whether it is drawn in red exactly as passed in;
 * the three values are set once at construction and never worked out or checked here.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.controller.viewdata.OfferAvailabilityViewData;

/**
 * An offer's availability line as it was computed for its card.
 */
public class OfferAvailabilityViewDataImpl implements OfferAvailabilityViewData {

    private final String text;
    private final TextAlignment textAlignment;
    private final boolean redText;

    public OfferAvailabilityViewDataImpl(String text, TextAlignment textAlignment, boolean redText) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.redText = redText;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public boolean isRedText() {
        return redText;
    }

    @Override
    public TextAlignment getTextAlignment() {
        return textAlignment;
    }
}
