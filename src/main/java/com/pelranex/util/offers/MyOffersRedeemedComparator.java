/*
 * Sorts redeemed offers by redemption date, newest first.
 */
package com.pelranex.util.offers;

import com.pelranex.model.pelranex.MyOffer;

import java.util.Comparator;

/**
 * Redeemed offers, the most recently redeemed first.
 */
public class MyOffersRedeemedComparator implements Comparator<MyOffer> {
    @Override
    public int compare(MyOffer first, MyOffer second) {
        // Swapped arguments give a descending order; equal dates compare as 0.
        return Long.compare(second.redemptionDate(), first.redemptionDate());
    }
}
