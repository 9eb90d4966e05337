package com.pelranex.model.pelranex;

import java.util.List;

/**
 * The member's offers, by state, and whether they were loaded.
 */
public interface MyOfferResponse {
    boolean offersWereLoaded();
    List<MyOffer> activeOffers();
    List<MyOffer> redeemedOffers();
    List<MyOffer> pendingOffers();
    List<MyOffer> expiredOffers();
}
