/*
 * Ranks active offers by the ordinal of their icon type, lower first, with offers that have no
 * icon data placed after all others.
 */
package com.pelranex.util.offers;

import com.pelranex.controller.viewdata.MyOfferCardIconViewData;
import com.pelranex.controller.viewdata.impl.pelranex.MyOfferCardViewDataImpl;

/**
 * Active offers by reward: AIR MILES offers, then savings, then the others.
 */
public class MyOffersActiveOfferTypeComparator extends MyOffersActiveComparator {
    public MyOffersActiveOfferTypeComparator(boolean increasing) {
        super(increasing);
    }

    @Override
    int compareOffers(MyOfferCardViewDataImpl first, MyOfferCardViewDataImpl second) {
        return Integer.compare(rank(first), rank(second));
    }

    private static int rank(MyOfferCardViewDataImpl offer) {
        MyOfferCardIconViewData icon = offer.getMyOfferCardIconViewData();
        // No icon gives values().length, one past the last ordinal; with three icon types, ranks 0
        // to 2 all sort before 3.
        return icon == null ? MyOfferCardIconViewData.MyOfferIconType.values().length : icon.getType().ordinal();
    }
}
