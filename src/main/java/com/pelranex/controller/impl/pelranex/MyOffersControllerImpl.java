/*
 * Turns the offers that MyOffersService publishes into section view data for the UI. The data has
 * three card lists: active, redeemed and expired. Redeemed and expired offers are ordered by fixed
 * comparators. Active offers are ordered by a user-chosen sort option and direction, which are
 * kept in this controller's fields. Those fields are read inside the mapping function each time
 * the service emits, so a change of sort setting only shows once a new result arrives. That is why
 * both setters ask the service to fetch again. A failed or empty result becomes a localized error
 * message plus a numeric code.
 */
package com.pelranex.controller.impl.pelranex;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.logging.SCRATCHLogger;
import com.mirego.scratch.core.operation.SCRATCHOperationError;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.pelranex.controller.MyOffersController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.CardViewData;
import com.pelranex.controller.viewdata.MyOfferCardViewData;
import com.pelranex.controller.viewdata.MyOffersSectionViewData;
import com.pelranex.controller.viewdata.MyOffersSortOption;
import com.pelranex.controller.viewdata.MyOffersSortOptionViewData;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.controller.viewdata.impl.pelranex.MyOfferCardViewDataImpl;
import com.pelranex.controller.viewdata.impl.pelranex.MyOfferTermsAndConditionsCardViewDataImpl;
import com.pelranex.controller.viewdata.impl.pelranex.MyOffersSectionViewDataImpl;
import com.pelranex.controller.viewdata.impl.pelranex.MyOffersSortOptionViewDataImpl;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.pelranex.MyOffer;
import com.pelranex.model.pelranex.MyOfferResponse;
import com.pelranex.service.MyOffersService;
import com.pelranex.util.offers.MyOffersActiveDaysLeftComparator;
import com.pelranex.util.offers.MyOffersActiveNewOfferComparator;
import com.pelranex.util.offers.MyOffersActiveOfferTypeComparator;
import com.pelranex.util.offers.MyOffersExpiredComparator;
import com.pelranex.util.offers.MyOffersRedeemedComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;

public class MyOffersControllerImpl implements MyOffersController {

    private static final String TAG = MyOffersControllerImpl.class.getName();
    /**
     * Built once by the constructor in the order NEW_OFFERS, OFFER_TYPE, DAYS_LEFT. The same list
     * instance is returned by getSortOptionViewDataList on every call.
     */
    private final List<MyOffersSortOptionViewData> myOffersSortOptionViewDataList = new ArrayList<>();
    /**
     * Direction flag, true by default. It is passed to whichever active-offer comparator is picked
     * and has no effect on redeemed or expired ordering.
     */
    private boolean isSortOrderIncreasing = true;
    private final MyOffersService myOffersService;
    private final LocalizedStringSource localizedStringSource;
    /**
     * Chosen sort for active offers, starting at NEW_OFFERS. selectComparator switches on it at
     * every emission.
     */
    private MyOffersSortOption preferredSortOption;

    public MyOffersControllerImpl(LocalizedStringSource localizedStringSource, MyOffersService myOffersService) {
        this.myOffersService = myOffersService;
        this.localizedStringSource = localizedStringSource;
        preferredSortOption = MyOffersSortOption.NEW_OFFERS;
        buildMyOffersSortOptionViewDataList();
    }

    /**
     * Clears first, so calling it again replaces the three options instead of appending
     * duplicates.
     */
    private void buildMyOffersSortOptionViewDataList() {
        myOffersSortOptionViewDataList.clear();
        myOffersSortOptionViewDataList.add(new MyOffersSortOptionViewDataImpl(MyOffersSortOption.NEW_OFFERS));
        myOffersSortOptionViewDataList.add(new MyOffersSortOptionViewDataImpl(MyOffersSortOption.OFFER_TYPE));
        myOffersSortOptionViewDataList.add(new MyOffersSortOptionViewDataImpl(MyOffersSortOption.DAYS_LEFT));
    }

    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<MyOffersSectionViewData>> getMyOffersSectionViewData() {
        // The lambda runs on every emission. A result that reports success but carries a null
        // value goes to the error branch, just like a failure.
        return myOffersService.getMyOffersObservable().map(result -> {
            if (result.isSuccess() && result.getSuccessValue() != null) {
                List<MyOffer> activeMyOffersFromResult = result.getSuccessValue().activeOffers();
                // Redeemed and expired lists are copied before Collections.sort because sorting
                // works in place and would otherwise reorder the response's own lists. The active
                // list needs no copy, because its cards are sorted in a separate list built by
                // addMyOfferModelListToViewDataList.
                List<MyOffer> redeemedMyOffersFromResult = new ArrayList<>(result.getSuccessValue().redeemedOffers());
                List<MyOffer> expiredMyOffersFromResult = new ArrayList<>(result.getSuccessValue().expiredOffers());
                Collections.sort(redeemedMyOffersFromResult, new MyOffersRedeemedComparator());
                Collections.sort(expiredMyOffersFromResult, new MyOffersExpiredComparator());
                return new CallbackResultViewDataImpl<>(getMyOffersSectionViewDataFromResponse(activeMyOffersFromResult, redeemedMyOffersFromResult, expiredMyOffersFromResult, result.getSuccessValue().offersWereLoaded()));
            } else {
                SCRATCHLogger.e(TAG, "Cannot get MyOffersSectionViewData, error while getting offers.");
                // The code is the first error's code only when the error list is non-null,
                // non-empty and that code is above zero; otherwise it is 0. For example, errors
                // [404] give 404 with the no-results message, while errors [-1] give 0 with the
                // offline message.
                return new CallbackResultViewDataImpl<>(getOffersLoadingFailedErrorMessage(result), result.getErrors() != null && result.getErrors().size() > 0 && result.getErrors().get(0).getCode() > 0 ? result.getErrors().get(0).getCode() : 0);
            }
        });
    }

    @Nonnull
    @Override
    public SCRATCHObservable<Boolean> isLoadingMyOffers() {
        return myOffersService.isLoadingOffers();
    }

    /**
     * This and the two refresh methods pass straight through to the service. fetchMyOffers is also
     * what the sort setters call to get a newly sorted result.
     */
    @Override
    public void fetchMyOffers() {
        myOffersService.fetchMyOffers();
    }

    @Override
    public void startRefreshingMyOffers() {
        myOffersService.startRefreshingMyOffers();
    }

    @Override
    public void stopRefreshingMyOffers() {
        myOffersService.stopRefreshingMyOffers();
    }

    @Override
    public void setPreferredSortOption(@Nonnull MyOffersSortOptionViewData myOffersSortOptionViewData) {
        MyOffersSortOption selectedSortOption = myOffersSortOptionViewData.getSortOption();
        // Picking the option already in use does nothing, which avoids a needless fetch.
        if (selectedSortOption != preferredSortOption) {
            preferredSortOption = selectedSortOption;
            fetchMyOffers();
        }
    }

    @Override
    public void setSortOrderIncreasing(boolean isSortOrderIncreasing) {
        // Unlike setPreferredSortOption, this refetches even when the direction has not changed.
        this.isSortOrderIncreasing = isSortOrderIncreasing;
        fetchMyOffers();
    }

    @Nonnull
    @Override
    public List<MyOffersSortOptionViewData> getSortOptionViewDataList() {
        return myOffersSortOptionViewDataList;
    }

    @Override
    @Nonnull
    public MyOffersSortOptionViewData getPreferredSortOrderViewData() {
        // Returns a new object on each call, built from the current option, not one of the entries
        // in the sort-option list.
        return new MyOffersSortOptionViewDataImpl(preferredSortOption);
    }

    /**
     * Starts from the no-results message and switches to the offline message as soon as any error
     * has code -1, stopping at the first such error. For example, errors [500, -1] give the
     * offline text, while [500] keeps no-results.
     */
    private String getOffersLoadingFailedErrorMessage(SCRATCHOperationResult<MyOfferResponse> myOffersResult) {
        String offerLoadingFailedErrorMessage = localizedStringSource.get(LocalizedString.CALLBACK_ERROR_MY_OFFERS_NO_RESULTS);

        for (SCRATCHOperationError error : myOffersResult.getErrors()) {
            if (error.getCode() == -1) {
                offerLoadingFailedErrorMessage = localizedStringSource.get(LocalizedString.CALLBACK_ERROR_MY_OFFERS_OFFLINE);
                break;
            }
        }

        return offerLoadingFailedErrorMessage;
    }

    /**
     * Each state gets its own fresh target list, so the terms-and-conditions check in the helper
     * depends only on that state's own cards. offersWereLoaded is passed through unchanged.
     */
    private MyOffersSectionViewData getMyOffersSectionViewDataFromResponse(List<MyOffer> activeOffersModelList,
                                                                             List<MyOffer> redeemedOffersModelList,
                                                                             List<MyOffer> expiredOffersModelList,
                                                                             boolean offersWereLoaded) {
        List<CardViewData> activeMyOfferViewDataList = new ArrayList<>();
        List<CardViewData> redeemedMyOfferViewDataList = new ArrayList<>();
        List<CardViewData> expiredMyOfferViewDataList = new ArrayList<>();

        addMyOfferModelListToViewDataList(activeOffersModelList, activeMyOfferViewDataList, MyOfferCardViewData.OfferState.ACTIVE);
        addMyOfferModelListToViewDataList(redeemedOffersModelList, redeemedMyOfferViewDataList, MyOfferCardViewData.OfferState.REDEEMED);
        addMyOfferModelListToViewDataList(expiredOffersModelList, expiredMyOfferViewDataList, MyOfferCardViewData.OfferState.EXPIRED);

        return new MyOffersSectionViewDataImpl(activeMyOfferViewDataList, redeemedMyOfferViewDataList, expiredMyOfferViewDataList, offersWereLoaded);
    }

    /**
     * Drops any card whose icon view data is null. It sorts only active cards, then appends a
     * terms-and-conditions card after the kept cards, so that card always ends up last. For
     * example, three expired offers with one null icon give two cards plus the terms card. If all
     * three have null icons, the list stays empty with no terms card.
     */
    private void addMyOfferModelListToViewDataList(List<MyOffer> myOfferModelList, List<CardViewData> myOfferCardViewDataList, MyOfferCardViewData.OfferState offerState) {
        List<MyOfferCardViewData> offersCardsList = new ArrayList<>();
        for (MyOffer myOfferModel : myOfferModelList) {
            MyOfferCardViewData myOfferCardViewData = new MyOfferCardViewDataImpl(myOfferModel, offerState);
            if (myOfferCardViewData.getMyOfferCardIconViewData() != null) {
                offersCardsList.add(myOfferCardViewData);
            }
        }
        if (offerState == MyOfferCardViewData.OfferState.ACTIVE) {
            sortActiveOffers(offersCardsList);
        }
        myOfferCardViewDataList.addAll(offersCardsList);
        if (myOfferCardViewDataList.size() > 0) {
            myOfferCardViewDataList.add(new MyOfferTermsAndConditionsCardViewDataImpl());
        }
    }

    private void sortActiveOffers(List<MyOfferCardViewData> listOfActiveOffers) {
        Collections.sort(listOfActiveOffers, selectComparator());
    }

    /**
     * Every comparator receives the current direction flag. Any enum value not listed here makes
     * sorting throw IllegalStateException, so adding a MyOffersSortOption needs a matching case.
     */
    private Comparator<MyOfferCardViewData> selectComparator() {
        switch (preferredSortOption) {
            case DAYS_LEFT:
                return new MyOffersActiveDaysLeftComparator(isSortOrderIncreasing);
            case NEW_OFFERS:
                return new MyOffersActiveNewOfferComparator(isSortOrderIncreasing);
            case OFFER_TYPE:
                return new MyOffersActiveOfferTypeComparator(isSortOrderIncreasing);
            default:
                throw new IllegalStateException("Sort option not implemented");
        }
    }
}
