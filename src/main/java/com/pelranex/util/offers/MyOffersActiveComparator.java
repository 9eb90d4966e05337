package com.pelranex.util.offers;

import com.pelranex.controller.viewdata.MyOfferCardViewData;
import com.pelranex.controller.viewdata.impl.pelranex.MyOfferCardViewDataImpl;

import java.util.Comparator;

/**
 * Base of the active offers' sort orders: featured offers always come first; the others follow the
 * subclass's order, reversed when the order is decreasing. Ties keep the days-left order.
 */
abstract class MyOffersActiveComparator implements Comparator<MyOfferCardViewData> {
    private final boolean increasing;

    MyOffersActiveComparator(boolean increasing) {
        this.increasing = increasing;
    }

    @Override
    public int compare(MyOfferCardViewData first, MyOfferCardViewData second) {
        if (first.isFeatured() != second.isFeatured()) {
            return first.isFeatured() ? -1 : 1;
        }
        MyOfferCardViewDataImpl firstOffer = (MyOfferCardViewDataImpl) first;
        MyOfferCardViewDataImpl secondOffer = (MyOfferCardViewDataImpl) second;
        int order = compareOffers(firstOffer, secondOffer);
        if (order == 0) {
            return Integer.compare(firstOffer.getDaysLeft(), secondOffer.getDaysLeft());
        }
        return increasing ? order : -order;
    }

    abstract int compareOffers(MyOfferCardViewDataImpl first, MyOfferCardViewDataImpl second);
}
