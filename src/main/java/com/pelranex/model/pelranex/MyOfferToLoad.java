package com.pelranex.model.pelranex;

/**
 * An offer to load onto the member's card, with its channel and banner codes.
 */
public interface MyOfferToLoad {
    String id();
    int channel();
    int banner();
}
