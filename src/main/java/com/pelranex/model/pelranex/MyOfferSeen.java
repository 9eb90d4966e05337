package com.pelranex.model.pelranex;

/**
 * An offer the member has seen, kept until its end date.
 */
public interface MyOfferSeen {
    String offerId();
    long endDate();
}
