package com.pelranex.model.pelranex;

/**
 * A banner that a loyalty member belongs to.
 */
public interface MyOfferMemberBanner {
    String bannerIdentifier();
}
