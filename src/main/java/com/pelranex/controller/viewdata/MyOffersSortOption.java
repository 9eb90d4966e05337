package com.pelranex.controller.viewdata;

/**
 * How the active offers are sorted: new offers first, by offer type, or by days left.
 */
public enum MyOffersSortOption {
    NEW_OFFERS,
    OFFER_TYPE,
    DAYS_LEFT
}
