/*
 * Reports a small set of analytics events for this app variant and accepts every other tracking
 * hook as a no-op. The recipe detail and recipe click hooks build Firebase events named
 * "view_item" and "select_content" and pass them to the inherited trackEvent. Air Miles, offers
 * and onboarding hooks use the name-and-parameter forms of trackEvent, turning enum sources into
 * fixed screen-name strings. The checkout, cart, meal planner, product, search, account and stamps
 * hooks have empty bodies, so calls to them send nothing.
 */
package com.pelranex.service.impl.pelranex;

import com.mirego.scratch.core.applicationstate.SCRATCHApplicationState;
import com.mirego.scratch.core.operation.SCRATCHOperationQueue;
import com.mirego.scratch.core.timer.SCRATCHTimer;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.ConnectivityController;
import com.pelranex.controller.viewdata.IngredientViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.controller.viewdata.RecipeBaseViewData;
import com.pelranex.controller.viewdata.ShoppingListDetailViewData;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.model.Cart;
import com.pelranex.model.payment.CreditCardType;
import com.pelranex.movetoscratch.analytics.SCRATCHBranchIOTracker;
import com.pelranex.movetoscratch.analytics.SCRATCHFirebaseEvent;
import com.pelranex.movetoscratch.analytics.SCRATCHFirebaseTracker;
import com.pelranex.service.analytics.AirMilesCardSavedSource;
import com.pelranex.service.analytics.AuthenticationType;
import com.pelranex.service.analytics.NoAirmilesSource;
import com.pelranex.service.analytics.OpenStampsAppOutcome;
import com.pelranex.service.analytics.RecipeTapSource;
import com.pelranex.service.analytics.ScanContentType;
import com.pelranex.service.analytics.Screen;
import com.pelranex.service.analytics.SectionType;
import com.pelranex.service.analytics.ShoppingType;
import com.pelranex.service.analytics.UserProfileSection;
import com.pelranex.service.impl.BaseAnalyticsService;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class AnalyticsServicePelranex extends BaseAnalyticsService {
    /**
     * Holds no state of its own; all six collaborators go unchanged to the base class, which owns
     * the event sending.
     */
    public AnalyticsServicePelranex(
            SCRATCHFirebaseTracker firebaseTracker,
            SCRATCHBranchIOTracker branchIOTracker,
            SCRATCHApplicationState applicationState,
            ConnectivityController connectivityController, SCRATCHTimer.Factory timerFactory,
            SCRATCHOperationQueue operationQueue
    ) {
        super(firebaseTracker, branchIOTracker, applicationState, connectivityController, timerFactory, operationQueue);
    }

    @Override
    public void trackRecipeDetail(RecipeBaseViewData recipeBaseViewData, RecipeTapSource source) {
        // Only the recipe id and title are sent; the tap source is ignored.
        SCRATCHFirebaseEvent event = new SCRATCHFirebaseEvent.Builder("view_item")
                .addParameter("item_id", recipeBaseViewData.getId())
                .addParameter("item_name", recipeBaseViewData.getTitle())
                .build();
        trackEvent(event);
    }

    @Override
    public void trackRecipeClick(String recipeId, String recipeTitle, RecipeTapSource source, int positionInList) {
        // The source and positionInList arguments are accepted but not included in the event.
        SCRATCHFirebaseEvent event = new SCRATCHFirebaseEvent.Builder("select_content")
                .addParameter("item_id", recipeId)
                .addParameter("item_name", recipeTitle)
                .build();
        trackEvent(event);
    }

    /**
     * Empty body: payment info is not reported here, and the same holds for every other override
     * in this class with an empty body.
     */
    @Override
    public void trackAddPaymentInfo(Cart cart) {

    }

    @Override
    public void trackAddShippingInfo(Cart cart) {

    }

    @Override
    public void trackAddCouponCode(String couponCodeId) {

    }

    @Override
    public void trackCheckoutConfirmationDone() {

    }

    @Override
    public void trackCheckoutChangeStore() {

    }

    @Override
    public void trackCheckoutPlaceOrder() {

    }

    @Override
    public void trackCheckoutGoToPayment() {

    }

    @Override
    public void trackCheckoutGoToReview() {

    }

    @Override
    public void trackCheckoutGoToOnlinePayment() {

    }

    @Override
    public void trackCheckoutChangeBillingAddress() {

    }

    @Override
    public void trackCheckoutUseExistingCreditCard() {

    }

    @Override
    public void trackCheckoutPersonalPhoneAdded() {

    }

    @Override
    public void trackCheckoutEighteenDialogResponse(boolean accept) {

    }

    @Override
    public void trackCheckoutGoBack(Screen screen) {

    }

    @Override
    public void trackCheckoutComplete(Cart previousCart, Cart newCart) {

    }

    @Override
    public void trackAbandonCheckout() {

    }

    @Override
    public void trackCheckoutProgress(int step, Cart cart) {

    }

    @Override
    public void trackFilterChange(ShoppingType type, String filterValue) {

    }

    /**
     * The nullable recipeId is never read, so a null value has no effect.
     */
    @Override
    public void trackViewRecipeDetail(MealPlannerPeriod period, @Nullable String recipeId) {

    }

    @Override
    public void trackMealPlannerAddToCart(Map<String, Integer> filters, Cart cart) {

    }

    @Override
    public void trackFilterSearchResults(@Nullable String query, @Nullable String filterValues, int outcome) {

    }

    @Override
    public void trackViewRecipe(MealPlannerPeriod period, @Nullable String recipeId) {

    }

    @Override
    public void trackAddRemoveRecipe(MealPlannerPeriod period, @Nullable String recipeId, Boolean addedOrRemoved) {

    }

    @Override
    public void trackMealPlannerAddRemovePantryItem(String ingredientId, IngredientViewData ingredientViewData, boolean addedOrRemoved) {

    }

    @Override
    public void trackOpenMealPlanner(MealPlannerPeriod period) {

    }

    @Override
    public void trackMealPlannerOnboardingBegin() {

    }

    @Override
    public void trackMealPlannerOnboardingSkip() {

    }

    @Override
    public void trackMealPlannerOnboardingCompleted() {

    }

    @Override
    public void trackMealCooked(MealPlannerPeriod period, @Nullable String recipeId) {

    }

    @Override
    public void trackProductSearch(String searchTerm, int resultMode) {

    }

    @Override
    public void trackViewCart(ShoppingListDetailViewData productViewDataList) {

    }

    @Override
    public void trackViewItemProduct(ProductViewData productViewData, SectionType sectionType) {

    }

    @Override
    public void trackSelectItemProduct(ProductViewData productViewData, SectionType sectionType) {

    }

    @Override
    public void trackAddToCart(ProductViewData productViewData, int quantity, boolean isAppreciated, boolean isOnline) {

    }

    /**
     * Also empty, written on one line; nothing is sent for web checkout.
     */
    @Override public void trackWebCheckout(@Nonnull ShoppingListDetailViewData productViewDataList) {}

    @Override
    public void trackRemoveFromCart(ProductViewData productViewData, int quantity) {

    }

    @Override
    public void trackAddToWishlist(ProductViewData productViewData, int quantity, boolean isAppreciated, boolean isOnline) {

    }

    @Override
    public void trackViewItemList(List<ProductViewData> viewDataList, SectionType sectionType) {

    }

    @Override
    public void trackProductClickBySectionType(ProductViewData productViewData, SectionType sectionType) {

    }

    @Override
    public void trackTransferListToCart() {

    }

    @Override
    public void trackProfileUpdate(UserProfileSection userProfileSection) {

    }

    @Override
    public void trackPurchase(Cart cart) {

    }

    @Override
    public void trackTryLogin(boolean success, AuthenticationType authenticationType) {

    }

    @Override
    public void trackBeginCheckout(Cart cart) {

    }

    @Override
    public void trackNewslettersUpdate(String listIds, int numberOfSubscribedLists) {

    }

    @Override
    public void trackScanContent(Boolean success, ScanContentType type) {

    }

    @Override
    public void trackContactUsByEmail(boolean success) {

    }

    @Override
    public void trackTrySignUp(boolean success, AuthenticationType type) {

    }

    @Override
    public void trackTryForgotPassword(boolean success) {

    }

    @Override
    public void trackSkipSignIn() {

    }

    @Override
    public void trackCreditCardAddedToPaysafe(CreditCardType type) {

    }

    @Override
    public void trackCallCustomerCare() {

    }

    @Override
    public void trackStampsAppOpen(OpenStampsAppOutcome outcome) {

    }

    @Override
    public void trackAirMilesCardSaved(AirMilesCardSavedSource source) {
        // An empty string is the fallback, so a source not matched below, including null, is
        // reported with an empty screen_name.
        String screenName = "";
        // Example: Profile maps to "User Profile" and MyOffers maps to "My Offers", with a space.
        if (source == AirMilesCardSavedSource.Onboarding) screenName = "Onboarding";
        else if (source == AirMilesCardSavedSource.Home) screenName = "Home";
        else if (source == AirMilesCardSavedSource.MyOffers) screenName = "My Offers";
        else if (source == AirMilesCardSavedSource.Profile) screenName = "User Profile";
        // Uses the single-parameter form of trackEvent, with screen_name as the key and the mapped
        // label as the value.
        trackEvent("air_miles_card_saved", "screen_name", screenName);
    }

    @Override
    public void trackSeeAllOffersClicked() {
        trackEvent("see_all_offers_clicked");
    }

    @Override
    public void trackSkipOnboardingStoreSelection() {
        trackEvent("skip_onboarding_store_selection");
    }

    @Override
    public void trackSkipOnboardingAirMilesNumber() {
        trackEvent("skip_onboarding_air_miles_number");
    }

    @Override
    public void trackNoAirMilesClicked(NoAirmilesSource noAirmilesSource) {
        // An empty string is the fallback for sources not matched below, as in
        // trackAirMilesCardSaved.
        String screenName = "";
        // Here MyOffers maps to "MyOffers" with no space, unlike the label in
        // trackAirMilesCardSaved.
        if (noAirmilesSource == NoAirmilesSource.Onboarding) screenName = "Onboarding";
        else if (noAirmilesSource == NoAirmilesSource.Home) screenName = "Home";
        else if (noAirmilesSource == NoAirmilesSource.MyOffers) screenName = "MyOffers";
        // The event name is "get_airmiles", not the method's name, and it is sent with the mapped
        // screen_name.
        trackEvent("get_airmiles", "screen_name", screenName);
    }

    @Override
    public void trackLoadedOffers(int numberOfLoadedOffers) {
        // The count is passed as an integer parameter; for example, 12 loaded offers gives
        // number_of_loaded_offers = 12.
        trackEvent("loaded_offers", "number_of_loaded_offers", numberOfLoadedOffers);
    }
}
