package com.pelranex.application;

/**
 * The top-level sections a banner can offer in its bottom bar.
 */
public enum ApplicationSection {
    HOME,
    MY_OFFERS,
    SHOPPING_LISTS,
    SHOPPING_CART,
    GROCERY,
    FLYER
}
