/*
 * Groups the member's offer cards into three lists, plus a flag that says whether the loaded
 * offers should be shown.
 */
package com.pelranex.controller.viewdata.impl.pelranex;

import com.pelranex.controller.viewdata.CardViewData;
import com.pelranex.controller.viewdata.MyOffersSectionViewData;

import java.util.List;

/**
 * The member's offer cards, in three lists: loaded (active), redeemed and expired.
 */
public class MyOffersSectionViewDataImpl implements MyOffersSectionViewData {

    private final List<CardViewData> loadedOffers;
    private final List<CardViewData> redeemedOffers;
    private final List<CardViewData> expiredOffers;
    /**
     * Set by the caller, apart from the lists: it can be true while loadedOffers is empty.
     */
    private final boolean offersWereLoaded;

    public MyOffersSectionViewDataImpl(List<CardViewData> loadedOffers, List<CardViewData> redeemedOffers, List<CardViewData> expiredOffers, boolean offersWereLoaded) {
        // The lists are stored as given, not copied, so changes made by the caller show through
        // the getters.
        this.loadedOffers = loadedOffers;
        this.redeemedOffers = redeemedOffers;
        this.expiredOffers = expiredOffers;
        this.offersWereLoaded = offersWereLoaded;
    }

    @Override
    public boolean shouldDisplayOffersLoaded() {
        return offersWereLoaded;
    }

    @Override
    public List<CardViewData> getLoadedOffersViewDataList() {
        return loadedOffers;
    }

    @Override
    public List<CardViewData> getRedeemedOffersViewDataList() {
        return redeemedOffers;
    }

    @Override
    public List<CardViewData> getExpiredOffersViewDataList() {
        return expiredOffers;
    }
}
