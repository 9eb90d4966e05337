package com.pelranex.util.offers;

import com.pelranex.controller.viewdata.impl.pelranex.MyOfferCardViewDataImpl;

/**
 * Active offers by the days they have left, the soonest to end first.
 */
public class MyOffersActiveDaysLeftComparator extends MyOffersActiveComparator {
    public MyOffersActiveDaysLeftComparator(boolean increasing) {
        super(increasing);
    }

    @Override
    int compareOffers(MyOfferCardViewDataImpl first, MyOfferCardViewDataImpl second) {
        return Integer.compare(first.getDaysLeft(), second.getDaysLeft());
    }
}
