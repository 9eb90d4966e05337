/*
 * Declares the app's analytics events as void methods, one per screen view or user action, and
 * adds them to the e-commerce and meal-planner event sets it extends. Under
 * ParametersAreNonnullByDefault every parameter is non-null unless marked @Nullable. Callers must
 * therefore pass real values for all the others, boxed Booleans included.
 */
package com.pelranex.service;

import com.pelranex.controller.viewdata.FeaturedContentViewData;
import com.pelranex.controller.viewdata.ShoppingListDetailViewData;
import com.pelranex.service.analytics.AirMilesCardSavedSource;
import com.pelranex.service.analytics.AuthenticationType;
import com.pelranex.service.analytics.NoAirmilesSource;
import com.pelranex.service.analytics.OpenStampsAppOutcome;
import com.pelranex.service.analytics.ScanContentType;
import com.pelranex.service.analytics.Screen;
import com.pelranex.service.analytics.ShareContentType;
import com.pelranex.service.analytics.ShareDestination;
import com.pelranex.service.analytics.ShoppingListCreationSource;
import com.pelranex.service.analytics.ShoppingListUpdateEventType;
import com.pelranex.service.analytics.ShoppingType;
import com.pelranex.service.analytics.UserProfileSection;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Every user action the app reports, with the e-commerce and meal-planner events of the two
 * parent interfaces.
 */
@ParametersAreNonnullByDefault
public interface AnalyticsService extends AnalyticsEcommerceService, AnalyticsMealPlannerService {

    /**
     * Only childScreenName may be null; a screen must always be given.
     */
    void trackScreenView(Screen screen, @Nullable String childScreenName);

    void trackSplitScreen();

    void trackTutorialSkip();

    void trackTutorialComplete();

    void trackLogout();

    void trackTryLogin(boolean success, AuthenticationType type);

    void trackTrySignUp(boolean success, AuthenticationType type);

    void trackTryForgotPassword(boolean success);

    void trackSkipSignIn();

    void trackSkipOnboardingAirMilesNumber();

    void trackSkipOnboardingStoreSelection();

    /**
     * favoriteStore may be null, but hasAirMiles, though a boxed Boolean, falls under the non-null
     * default.
     */
    void trackProfileUpdate(@Nullable String favoriteStore, Boolean hasAirMiles);

    /**
     * This overload reports by profile section instead of by store and Air Miles values.
     */
    void trackProfileUpdate(UserProfileSection section);

    void trackPostalCodeAdded();

    /**
     * isEmailEnabled is passed as an int rather than a boolean.
     */
    void trackNewslettersUpdate(String category, int isEmailEnabled);

    void trackAirMilesAdded();

    void trackAirMilesCardSaved(AirMilesCardSavedSource source);

    void trackNoAirMilesClicked(NoAirmilesSource source);

    void trackStampsAppOpen(OpenStampsAppOutcome outcome);

    void trackLoadedOffers(int numberOfOffersLoaded);

    /**
     * Carries three separate counts in one event: redeemed, loaded and expired offers.
     */
    void trackOffersFetched(int redeemedCount, int loadedCount, int expiredOfferCount);

    void trackSeeAllOffersClicked();

    void trackSortOffers();

    void trackOrderOffers();

    void trackOffersHelp();

    void trackOffersTerms(String offerUuid);

    void trackAddCouponCode(String couponCode);

    void trackProductSearch(String searchTerm, int resultCount);

    /**
     * filterValue may be null; shoppingType is required.
     */
    void trackFilterChange(ShoppingType shoppingType, @Nullable String filterValue);

    /**
     * Both searchTerm and filter may be null; the int result must always be given.
     */
    void trackFilterSearchResults(@Nullable String searchTerm, @Nullable String filter, int result);

    /**
     * success is a boxed Boolean but still falls under the non-null default.
     */
    void trackScanContent(Boolean success, ScanContentType scanContentType);

    /**
     * Takes the tapped banner's view data plus its tap position.
     */
    void trackBannerTap(FeaturedContentViewData featuredContentViewData, int featuredContentTapPosition);

    /**
     * Only itemUrl may be null.
     */
    void trackOpenExternalContent(String itemName, @Nullable String itemUrl);

    void trackShareContent(String itemName, ShareContentType type, ShareDestination destination);

    /**
     * ValidityPeriod is not imported, so it resolves to a type in this package; the same holds for
     * UserCommentsAction below.
     */
    void trackFlyerOpen(String storeName, ValidityPeriod selectedValidityPeriod);

    void trackFlyerDisplayed(String storeName, ValidityPeriod selectedValidityPeriod);

    void trackFlyerFallbackDisplayed();

    void trackDefineDefaultList();

    void trackUserShoppingListsCount(int count);

    void trackShoppingListCreation(ShoppingListCreationSource source, String listName);

    void trackShoppingListDeleted(String listName);

    void trackShoppingListItemsUpdated(ShoppingListUpdateEventType eventType, String listName);

    void trackKeywordAdding(String keyword, String listName);

    /**
     * Carries the number of keywords added, the list name, and the item's id and name.
     */
    void trackAddIngredientsToList(int numberOfKeywords, String listName, String itemId, String itemName);

    void trackTransferListToCart();

    /**
     * Receives the whole list detail view data rather than selected values from it.
     */
    void trackWebCheckout(ShoppingListDetailViewData shoppingListDetailViewData);

    void trackStoreSelectionBeforeCheckout();

    void trackSelectStoreDetail(String itemName);

    void trackFavoriteStoreSelection(String favoriteStoreName);

    void trackTapOnGeolocationButton(int nearbyStoreViewedCount);

    void trackPhoneCallToStore(String storeName);

    void trackCallCustomerCare();

    void trackContactUsByEmail(boolean success);

    void trackUserAppRatingAction(UserCommentsAction result);
}
