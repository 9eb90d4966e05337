/*
 * Supplies the card lists for loaded, redeemed and expired offers, plus a flag telling whether the
 * loaded offers are shown.
 */
package com.pelranex.controller.viewdata;

import java.util.List;

public interface MyOffersSectionViewData
{
    boolean shouldDisplayOffersLoaded();

    List<CardViewData> getLoadedOffersViewDataList();

    List<CardViewData> getRedeemedOffersViewDataList();

    List<CardViewData> getExpiredOffersViewDataList();
}
