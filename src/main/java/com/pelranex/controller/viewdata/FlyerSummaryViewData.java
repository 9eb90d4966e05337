/*
 * Flyer summary with a title, price validity data and a default flag.
 */
package com.pelranex.controller.viewdata;

public interface FlyerSummaryViewData {
    PriceValidityViewData getPriceValidityViewData();

    String getTitle();

    boolean isDefault();
}
