package com.pelranex.controller.viewdata.impl;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.service.ValidityPeriod;

/**
 * Prices shown for a store's flyer period (this week's or next week's).
 */
@FieldsAndParametersAreNonnullByDefault
public class PriceValidityViewDataImpl implements PriceValidityViewData {
    private final ValidityPeriod validityPeriod;

    public PriceValidityViewDataImpl(ValidityPeriod validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}
