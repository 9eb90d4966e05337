package com.pelranex.util.offers;

import com.pelranex.model.pelranex.MyOffer;

import java.util.Comparator;

/**
 * Expired offers, the most recently ended first.
 */
public class MyOffersExpiredComparator implements Comparator<MyOffer> {
    @Override
    public int compare(MyOffer first, MyOffer second) {
        return Long.compare(second.endDate(), first.endDate());
    }
}
