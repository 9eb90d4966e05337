package com.pelranex.controller.viewdata;

import com.pelranex.service.ValidityPeriod;

import java.io.Serializable;

/**
 * One flyer of the store: what the Flipp viewer needs to open it, its name and its week.
 * Serializable, as it travels to the flyer viewer in an intent.
 */
public interface FlyerViewData extends Serializable {

    int getFlyerId();

    String getAccessToken();

    String getRootUrl();

    String getApiVersion();

    String getDisplayName();

    ValidityPeriod getValidityPeriod();

    PriceValidityViewData getPriceValidityViewData();
}
