package com.pelranex.model.pelranex;

import java.util.List;

/**
 * The My Offers member information: banner communication and web GUID.
 */
public interface MyOfferMemberInformationResponse {
    MyOfferBannerCommunication bannerCommunication();
    String webGuid();

    interface MyOfferBannerCommunication {
        List<MyOfferMemberBanner> banners();
    }
}
