package com.pelranex.util;

import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.impl.PriceValidityViewDataImpl;
import com.pelranex.model.Cart;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.ValidityPeriod;
import com.pelranex.service.ValidityPeriodService;

import javax.annotation.Nullable;

/**
 * The flyer period of a cart's prices.
 */
public final class PriceValidityUtil {
    private PriceValidityUtil() {
    }

    /**
     * A placed order's cart holds the prices it was placed at, which are shown as the current
     * period's.
     */
    public static PriceValidityViewData createPriceValidityViewDataFromCart(Cart cart, DateFormatter dateFormatter, ValidityPeriodService validityPeriodService, @Nullable String timezone) {
        return new PriceValidityViewDataImpl(ValidityPeriod.CURRENT);
    }
}
