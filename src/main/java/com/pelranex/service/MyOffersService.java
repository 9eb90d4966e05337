package com.pelranex.service;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.pelranex.model.pelranex.MyOfferResponse;

/**
 * The member's My Offers: the last answer of the offers service, whether a fetch is under way, and
 * the periodic refresh.
 */
public interface MyOffersService {
    SCRATCHObservable<SCRATCHOperationResult<MyOfferResponse>> getMyOffersObservable();

    SCRATCHObservable<Boolean> isLoadingOffers();

    void fetchMyOffers();

    void startRefreshingMyOffers();

    void stopRefreshingMyOffers();
}
