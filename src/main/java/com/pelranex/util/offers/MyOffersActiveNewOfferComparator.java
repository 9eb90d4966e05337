/*
 * Sorts active offers for the new-offers order: new offers before the others, then by start date;
 * the base comparator still puts featured offers first.
 */
package com.pelranex.util.offers;

import com.pelranex.controller.viewdata.impl.pelranex.MyOfferCardViewDataImpl;

/**
 * Active offers, new ones first, then the most recently started.
 */
public class MyOffersActiveNewOfferComparator extends MyOffersActiveComparator {
    public MyOffersActiveNewOfferComparator(boolean increasing) {
        super(increasing);
    }

    @Override
    int compareOffers(MyOfferCardViewDataImpl first, MyOfferCardViewDataImpl second) {
        if (first.isNew() != second.isNew()) {
            return first.isNew() ? -1 : 1;
        }
        // Swapped arguments put the later start date first; equal dates give 0, so days left
        // decides.
        return Long.compare(second.getRawStartDate(), first.getRawStartDate());
    }
}
