/*
 * Declares the offers section contract, where the section data and a loading flag are observables.
 * Refreshing is started, fetched and stopped through three separate calls. Sort settings are read
 * and changed synchronously through sort option view data, plus a flag for increasing or
 * decreasing order.
 */
package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.MyOffersSectionViewData;
import com.pelranex.controller.viewdata.MyOffersSortOptionViewData;

import java.util.List;

import javax.annotation.Nonnull;

public interface MyOffersController {

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<MyOffersSectionViewData>> getMyOffersSectionViewData();

    @Nonnull
    SCRATCHObservable<Boolean> isLoadingMyOffers();

    void startRefreshingMyOffers();
    void fetchMyOffers();
    void stopRefreshingMyOffers();

    @Nonnull
    MyOffersSortOptionViewData getPreferredSortOrderViewData();
    @Nonnull
    List<MyOffersSortOptionViewData> getSortOptionViewDataList();
    void setPreferredSortOption(@Nonnull MyOffersSortOptionViewData sortOptionViewData);
    void setSortOrderIncreasing(boolean increasing);

}
