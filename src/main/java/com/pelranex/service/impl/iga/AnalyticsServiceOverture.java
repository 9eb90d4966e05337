/*
 * Turns app actions into named analytics events for Firebase. Most overriding methods either pass
 * an event name, sometimes with one key and value, to the inherited trackEvent, or build a
 * SCRATCHFirebaseEvent with several parameters. The ecommerce events share private helpers that
 * flatten a product view, or a cart's shipments and their line items, into per-item maps with id,
 * name, brand, category, price and quantity keys. The checkout-complete event is built only after
 * the timezone provider emits a value. The shipping event derives a weekday and time range from
 * the first shipment's schedule through the injected date formatter.
 */
package com.pelranex.service.impl.iga;

import com.annimon.stream.Stream;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.applicationstate.SCRATCHApplicationState;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.operation.SCRATCHOperationQueue;
import com.mirego.scratch.core.timer.SCRATCHTimer;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.controller.ConnectivityController;
import com.pelranex.controller.viewdata.IngredientViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.controller.viewdata.ShoppingListDetailViewData;
import com.pelranex.controller.viewdata.ShoppingListItemProductViewData;
import com.pelranex.controller.viewdata.impl.ShoppingListDetailViewDataImpl;
import com.pelranex.controller.viewdata.impl.ShoppingListItemProductViewDataImpl;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.model.Cart;
import com.pelranex.model.carts.FulfillmentMethod;
import com.pelranex.model.payment.CreditCardType;
import com.pelranex.movetoscratch.analytics.SCRATCHBranchIOTracker;
import com.pelranex.movetoscratch.analytics.SCRATCHFirebaseEvent;
import com.pelranex.movetoscratch.analytics.SCRATCHFirebaseTracker;
import com.pelranex.movetoscratch.util.SCRATCHUUIDFactory;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.analytics.AirMilesCardSavedSource;
import com.pelranex.service.analytics.AuthenticationType;
import com.pelranex.service.analytics.NoAirmilesSource;
import com.pelranex.service.analytics.OpenStampsAppOutcome;
import com.pelranex.service.analytics.ScanContentType;
import com.pelranex.service.analytics.Screen;
import com.pelranex.service.analytics.SectionType;
import com.pelranex.service.analytics.ShoppingType;
import com.pelranex.service.analytics.UserProfileSection;
import com.pelranex.service.analytics.util.AnalyticsCheckoutUtil;
import com.pelranex.service.analytics.util.AnalyticsUtil;
import com.pelranex.service.impl.BaseAnalyticsService;
import com.pelranex.util.coupon.CouponUtils;
import com.pelranex.util.fulfillmentMethods.FulfillmentMethodUtils;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implementation for Analytics Service (using Firebase).
 */
@FieldsAndParametersAreNonnullByDefault
public class AnalyticsServiceOverture extends BaseAnalyticsService {

    /**
     * Sent as shipping_tier when the shipment lacks either its scheduled begin time or its
     * scheduled end time, so the parameter still gets a value.
     */
    private static final String UNKNOWN_DAY_TIME = "unknown_day_time";
    /**
     * Pattern handed to dateFormatter.formatDate for both the begin time and the end time inside
     * shipping_tier.
     */
    private static final String TWENTY_FOUR_HOUR_FORMAT = "HH:mm";
    /**
     * Pattern handed to dateFormatter.formatDate for the weekday part of shipping_tier, which is
     * lower-cased before use.
     */
    private static final String FULL_DAY_FORMAT = "EEEE";

    /**
     * Read only by trackCheckoutComplete, where AnalyticsCheckoutUtil uses it to count the days
     * before shipment.
     */
    private final SCRATCHDateProvider dateProvider;
    /**
     * Read only by trackCheckoutComplete; that event waits for the first timezone this provider
     * emits.
     */
    private final TimezoneProvider timeZoneProvider;
    /**
     * Shared by the checkout-complete parameters and buildShippingDayTimeForAnalytics, which use
     * it to parse and format the cart's date strings.
     */
    private final DateFormatter dateFormatter;
    /**
     * Gives each purchase event a fresh random transaction_id, so two purchase events for the same
     * cart never share an id.
     */
    private final SCRATCHUUIDFactory UUIDFactory;

    public AnalyticsServiceOverture(final SCRATCHFirebaseTracker firebaseTracker, SCRATCHBranchIOTracker scratchBranchIOTracker,
                                    final SCRATCHApplicationState applicationState, final ConnectivityController connectivityController,
                                    SCRATCHTimer.Factory timerFactory, SCRATCHDateProvider dateProvider, TimezoneProvider timeZoneProvider,
                                    DateFormatter dateFormatter, SCRATCHOperationQueue operationQueue, SCRATCHUUIDFactory UUIDFactory) {
        // The trackers, application state, connectivity, timer factory and operation queue go only
        // to the base class; this class keeps just the four date and id collaborators.
        super(firebaseTracker, scratchBranchIOTracker, applicationState, connectivityController, timerFactory,operationQueue);
        this.dateProvider = dateProvider;
        this.timeZoneProvider = timeZoneProvider;
        this.dateFormatter = dateFormatter;
        this.UUIDFactory = UUIDFactory;
    }

    @Override
    public void trackTryLogin(boolean success, AuthenticationType type) {
        // success is turned into an outcome label by AnalyticsUtil, and the login method label is
        // derived from the AuthenticationType.
        trackEvent(new SCRATCHFirebaseEvent.Builder("login")
                .addParameter("success", AnalyticsUtil.getOperationOutcome(success))
                .addParameter("method", AnalyticsUtil.getLoginMethod(type))
                .build());
    }

    @Override
    public void trackTryForgotPassword(boolean success) {
        // Uses the short trackEvent overload that takes the event name followed by one parameter
        // key and its value.
        trackEvent("password_forgot", "success", AnalyticsUtil.getOperationOutcome(success));
    }

    @Override
    public void trackAirMilesCardSaved(AirMilesCardSavedSource source) {}

    @Override
    public void trackNoAirMilesClicked(NoAirmilesSource source) {}

    @Override
    public void trackLoadedOffers(int numberOfOffersLoaded) {}

    @Override
    public void trackSeeAllOffersClicked() {}

    @Override
    public void trackFilterChange(ShoppingType shoppingType, @Nullable String filterBrandName) {
        // The builder is filled step by step because item_list_name depends on the shopping type.
        SCRATCHFirebaseEvent.Builder eventBuilder = new SCRATCHFirebaseEvent.Builder("filter_change");
        // Only Search and Browse add item_list_name; for any other ShoppingType value the event
        // goes out without that key.
        switch (shoppingType) {
            case Search :
                eventBuilder.addParameter("item_list_name", "Search");
                break;
            case Browse:
                eventBuilder.addParameter("item_list_name", "Browse");
                break;
        }
        // A null brand is sent as an empty string, so item_brand is present on every filter_change
        // event.
        eventBuilder.addParameter("item_brand", filterBrandName != null ? filterBrandName : "");
        trackEvent(eventBuilder.build());
    }
    @Override
    public void trackProfileUpdate(UserProfileSection section) {
        // The label is whatever the section's toString returns, so changing that method changes
        // the reported content_type.
        trackEvent("profile_modification", "content_type", section.toString());
    }
    @Override
    public void trackProductSearch(String searchTerm, int resultCount) {
        // A missing search term is replaced by "(Empty)" so the event always carries a
        // search_term; result is the raw count.
        trackEvent(new SCRATCHFirebaseEvent.Builder("search")
                .addParameter("search_term", SCRATCHStringUtils.defaultString(searchTerm, "(Empty)"))
                .addParameter("result", resultCount)
                .build());
    }

    @Override
    public void trackTrySignUp(boolean success, AuthenticationType type) {
        trackEvent(new SCRATCHFirebaseEvent.Builder("sign_up")
                .addParameter("success", AnalyticsUtil.getOperationOutcome(success))
                .addParameter("method", AnalyticsUtil.getLoginMethod(type))
                .build());
    }

    @Override
    public void trackStampsAppOpen(OpenStampsAppOutcome outcome) {
        // Sends the enum constant's declared name verbatim, so renaming a constant changes the
        // reported answer.
        trackEvent("stamps_app_open", "answer", outcome.name());
    }

    @Override
    public void trackSkipSignIn() {
        trackEvent("skip_sign_in");
    }

    @Override
    public void trackSkipOnboardingAirMilesNumber() {}

    @Override
    public void trackSkipOnboardingStoreSelection() {}

    @Override
    public void trackTransferListToCart() {}

    @Override
    public void trackScanContent(final Boolean success, final ScanContentType scanContentType) {
        // success arrives boxed and is passed to getOperationOutcome like the other success flags;
        // content_type is the scan type's own value.
        trackEvent(new SCRATCHFirebaseEvent.Builder("use_barcode_scanner")
                .addParameter("success", AnalyticsUtil.getOperationOutcome(success))
                .addParameter("content_type", scanContentType.getValue())
                .build());
    }
    @Override
    public void trackContactUsByEmail(final boolean success) {
        trackEvent(new SCRATCHFirebaseEvent.Builder("contact")
                .addParameter("success", AnalyticsUtil.getOperationOutcome(success))
                .addParameter("content_type", "email")
                .build());
    }
    @Override
    public void trackCallCustomerCare() {
        trackEvent("contact", "content_type", "phone");
    }
    @Override
    public void trackAddCouponCode(final String couponCode) {
        // A missing coupon code is reported as "no_coupon" rather than dropped.
        trackEvent("add_coupon", "coupon", SCRATCHStringUtils.defaultString(couponCode, "no_coupon"));
    }
    @Override
    public void trackNewslettersUpdate(final String category, final int isEmailEnabled) {
        // The email flag is sent as the int it is given, under the result key.
        trackEvent(new SCRATCHFirebaseEvent.Builder("newsletter")
                .addParameter("content_type", category)
                .addParameter("result", isEmailEnabled)
                .build());
    }
    @Override
    public void trackFilterSearchResults(@Nullable String searchTerm, @Nullable String filter, int result) {
        // The search term falls back to "(Empty)" as in trackProductSearch; filter uses the
        // one-argument defaultString, which supplies that method's own default.
        trackEvent(new SCRATCHFirebaseEvent.Builder("search_filter_result")
                .addParameter("search_term", SCRATCHStringUtils.defaultString(searchTerm, "(Empty)"))
                .addParameter("result", result)
                .addParameter("filter", SCRATCHStringUtils.defaultString(filter))
                .build());
    }

    @Override
    public void trackMealCooked(MealPlannerPeriod period, @Nullable String recipeTitle) {
        // The period is reported as its enum name in lower case, and a missing recipe title
        // becomes "unspecified".
        trackEvent(new SCRATCHFirebaseEvent.Builder("meal_cooked")
                .addParameter("item_name", SCRATCHStringUtils.defaultString(recipeTitle, "unspecified"))
                .addParameter("content_type", period.name().toLowerCase())
                .build());
    }

    @Override
    public void trackViewRecipe(MealPlannerPeriod period, @Nullable String recipeTitle) {
        // Same parameters as meal_cooked, under the view_recipe name.
        trackEvent(new SCRATCHFirebaseEvent.Builder("view_recipe")
                .addParameter("item_name", SCRATCHStringUtils.defaultString(recipeTitle, "unspecified"))
                .addParameter("content_type", period.name().toLowerCase())
                .build());
    }

    @Override
    public void trackViewRecipeDetail(MealPlannerPeriod period, @Nullable String recipeName) {
        // Same parameters as view_recipe, under the select_recipe name.
        trackEvent(new SCRATCHFirebaseEvent.Builder("select_recipe")
                .addParameter("content_type", period.name().toLowerCase())
                .addParameter("item_name", SCRATCHStringUtils.defaultString(recipeName, "unspecified"))
                .build());
    }

    @Override
    public void trackOpenMealPlanner(MealPlannerPeriod period) {
        // Only the lower-cased period is sent with this event.
        trackEvent(new SCRATCHFirebaseEvent.Builder("open_meal_planner")
                .addParameter("content_type", period.name().toLowerCase())
                .build());
    }

    @Override
    public void trackAddRemoveRecipe(MealPlannerPeriod period, @Nullable String recipeTitle, Boolean isAdd) {
        // The event name is chosen from isAdd: true gives add_recipe and false gives
        // remove_recipe; the parameters are the same either way.
        trackEvent(new SCRATCHFirebaseEvent.Builder(isAdd ? "add_recipe" : "remove_recipe")
                .addParameter("item_name", SCRATCHStringUtils.defaultString(recipeTitle, "unspecified"))
                .addParameter("content_type", period.name().toLowerCase())
                .build());
    }

    @Override
    public void trackMealPlannerOnboardingSkip() {
        // Meal planner onboarding reuses the generic tutorial event names: skip here, then begin
        // and complete below.
        trackEvent("tutorial_skip");
    }

    @Override
    public void trackMealPlannerOnboardingBegin() {
        trackEvent("tutorial_begin");
    }

    @Override
    public void trackMealPlannerOnboardingCompleted() {
        trackEvent("tutorial_complete");
    }

    @Override
    public void trackMealPlannerAddToCart(Map<String, Integer> quantities, Cart cart) {

        // Only cart line items whose sku matches a key in quantities end up in this list; when
        // none match, no event is sent.
        List<Map<String, Object>> bundledProducts = bundleMealPlannerEcommerceProducts(quantities, cart);
        if (!bundledProducts.isEmpty()) {
            // value and currency describe the whole cart, not just the matched line items listed
            // under items.
            trackEvent(new SCRATCHFirebaseEvent.Builder("add_to_cart")
                    .addParameter("items", bundledProducts)
                    .addParameter("value", cart.total())
                    .addParameter("currency", cart.billingCurrency())
                    .build());
        }
    }

    private List<Map<String, Object>> bundleMealPlannerEcommerceProducts(Map<String, Integer> quantities, Cart cart) {
        // Walks every shipment and then every line item, treating a null list as empty. A line
        // item is kept when its sku equals a key of quantities ignoring case; for example, the key
        // "abc" keeps a line item whose sku is "ABC". Each kept line item is then bundled together
        // with the quantity looked up for its sku.
        return Stream.of(SCRATCHCollectionUtils.nullSafe(cart.shipments()))
                .flatMap(shipment -> Stream.of(SCRATCHCollectionUtils.nullSafe(shipment.lineItems())))
                .filter(lineItemDetails -> Stream.of(quantities).anyMatch(q -> q.getKey().equalsIgnoreCase(lineItemDetails.sku())))
                .map(lineItemDetails -> bundleEcommerceMealPlannerProduct(lineItemDetails, cart.billingCurrency(), quantities.get(lineItemDetails.sku())))
                .toList();
    }

    private static Map<String, Object> bundleEcommerceMealPlannerProduct(Cart.Shipment.LineItemDetail product, String billingCurrency, int quantity) {
        // When the quantity is zero or negative, an empty map stands in for the item; it still
        // counts as a list entry, so the caller's isEmpty check stays false.
        if (quantity <= 0) return new HashMap<>();
        // The map's quantity comes from the line item itself; the quantities value only decides
        // between this map and an empty one.
        return bundleEcommerceItemFromLineItem(product, billingCurrency);
    }

    @Override
    public void trackMealPlannerAddRemovePantryItem(String pantryItemCategory, IngredientViewData ingredientViewData, boolean isAdd) {
        // The event name follows isAdd. Every text field falls back to "unspecified", while the
        // UPC quantity is sent as given.
        trackEvent(new SCRATCHFirebaseEvent.Builder(isAdd ? "add_item" : "remove_item")
                .addParameter("content_type", SCRATCHStringUtils.defaultString(pantryItemCategory, "unspecified"))
                .addParameter("item_name", SCRATCHStringUtils.defaultString(ingredientViewData.getDescription(), "unspecified"))
                .addParameter("item_id", SCRATCHStringUtils.defaultString(ingredientViewData.getUpc(), "unspecified"))
                .addParameter("quantity", ingredientViewData.getUpcQuantity())
                .build());
    }

    @Override
    public void trackViewItemList(List<ProductViewData> productViewDataList, SectionType sectionType) {
        // mapIndexed supplies a 0-based position; adding 1 makes the first product index 1.
        // Because no quantity is passed, each item reports quantity 1.
        List<Map<String, Object>> itemList = Stream.of(productViewDataList).mapIndexed((i, productViewData) -> {
            // index is 1 based for Analytics
            return bundleEcommerceItemFromProduct(productViewData, i + 1, null);
        }).toList();

        trackEvent(new SCRATCHFirebaseEvent.Builder("view_item_list")
                .addParameter("items", itemList)
                .addParameter("item_list_name", sectionType.name())
                .build());
    }

    @Override
    public void trackSelectItemProduct(@Nonnull ProductViewData productViewData, @Nonnull SectionType sectionType) {
        // A single item with no index; the bundling helper defaults its quantity to 1.
        List<Map<String, Object>> itemList = Collections.singletonList(bundleEcommerceItemFromProduct(productViewData, null, null));
        trackEvent(new SCRATCHFirebaseEvent.Builder("select_item")
                .addParameter("items", itemList)
                .addParameter("item_list_name", sectionType.name())
                .build());
    }

    @Override
    public void trackViewItemProduct(ProductViewData productViewData, SectionType sectionType) {
        // A viewed product is always valued as one unit, so value equals the current unit price,
        // or 0 when the product has no price.
        final int quantity = 1;
        List<Map<String, Object>> itemList = Collections.singletonList(bundleEcommerceItemFromProduct(productViewData, null, quantity));
        double price = getProductTotalValue(productViewData, quantity);

        trackEvent(new SCRATCHFirebaseEvent.Builder("view_item")
                .addParameter("items", itemList)
                .addParameter("item_list_name", sectionType.name())
                .addParameter("value", price)
                .addParameter("currency", "CAD")
                .build());
    }

    @Override
    public void trackAddToWishlist(ProductViewData productViewData, int quantity, boolean isRecommendedByEngine, boolean isRecommendedWith) {
        // value is the unit price times quantity. The three booleans are converted with
        // AnalyticsUtil.yesOrNo, and on_flyer reads the product's own flyer flag.
        List<Map<String, Object>> itemList = Collections.singletonList(bundleEcommerceItemFromProduct(productViewData, null, quantity));
        double price = getProductTotalValue(productViewData, quantity);

        trackEvent(new SCRATCHFirebaseEvent.Builder("add_to_wishlist")
                .addParameter("items", itemList)
                .addParameter("value", price)
                .addParameter("currency", "CAD")
                .addParameter("impact_code", productViewData.getFlyerImpactCode())
                .addParameter("recommendation_engine", AnalyticsUtil.yesOrNo(isRecommendedByEngine))
                .addParameter("on_flyer", AnalyticsUtil.yesOrNo(productViewData.isInFlyer()))
                .addParameter("recommended_with", AnalyticsUtil.yesOrNo(isRecommendedWith))
                .build());
    }

    @Override
    public void trackAddToCart(ProductViewData productViewData, int quantity, boolean isRecommendedByEngine, boolean isRecommendedWith) {
        // Same parameter set as add_to_wishlist, under the add_to_cart event name.
        List<Map<String, Object>> itemList = Collections.singletonList(bundleEcommerceItemFromProduct(productViewData, null, quantity));
        double price = getProductTotalValue(productViewData, quantity);

        trackEvent(new SCRATCHFirebaseEvent.Builder("add_to_cart")
                .addParameter("items", itemList)
                .addParameter("value", price)
                .addParameter("currency", "CAD")
                .addParameter("impact_code", productViewData.getFlyerImpactCode())
                .addParameter("recommendation_engine", AnalyticsUtil.yesOrNo(isRecommendedByEngine))
                .addParameter("on_flyer", AnalyticsUtil.yesOrNo(productViewData.isInFlyer()))
                .addParameter("recommended_with", AnalyticsUtil.yesOrNo(isRecommendedWith))
                .build());
    }

    @Override
    public void trackRemoveFromCart(ProductViewData productViewData, int quantity) {
        // value is the unit price times the removed quantity; no recommendation or flyer
        // parameters are attached here.
        List<Map<String, Object>> itemList = Collections.singletonList(bundleEcommerceItemFromProduct(productViewData, null, quantity));
        double price = getProductTotalValue(productViewData, quantity);

        trackEvent(new SCRATCHFirebaseEvent.Builder("remove_from_cart")
                .addParameter("items", itemList)
                .addParameter("value", price)
                .addParameter("currency", "CAD")
                .build());
    }

    @Override
    public void trackViewCart(@Nonnull ShoppingListDetailViewData shoppingListDetailViewData) {
        // The cart is only reachable through the implementation class, so any other
        // ShoppingListDetailViewData implementation fails this cast with a ClassCastException.
        Cart cart = ((ShoppingListDetailViewDataImpl) shoppingListDetailViewData).getCart();

        // The event is sent only when a cart exists and it is a shopping cart; otherwise nothing
        // is tracked.
        if (cart != null && cart.isShoppingCart()) {

            List<Map<String, Object>> itemList = bundleEcommerceItemsFromCart(cart);

            trackEvent(new SCRATCHFirebaseEvent.Builder("view_cart")
                    .addParameter("items", itemList)
                    .addParameter("value", cart.total())
                    .addParameter("currency", "CAD")
                    .build());
        }
    }

    @Override
    public void trackBeginCheckout(Cart cart) {
        // Items come from every line item of every shipment; value is the cart total and coupon is
        // taken from the cart by CouponUtils.
        List<Map<String, Object>> itemList = bundleEcommerceItemsFromCart(cart);

        trackEvent(new SCRATCHFirebaseEvent.Builder("begin_checkout")
                .addParameter("items", itemList)
                .addParameter("value", cart.total())
                .addParameter("currency", "CAD")
                .addParameter("coupon", CouponUtils.getCouponCodeFrom(cart))
                .build());
    }

    @Override
    public void trackAddShippingInfo(Cart cart) {
        // Only the first shipment is examined, and only when the cart reports that it has one.
        if (cart.hasShipment()) {
            final Cart.Shipment shipment = cart.shipments().get(0);
            final FulfillmentMethod fulfillment = shipment.fulfillmentMethod();
            // The tier string is built before the fulfillment check, so its dates are parsed even
            // for carts that send no event.
            final String shippingTier = buildShippingDayTimeForAnalytics(shipment);
            // add_shipping_info is tracked only for delivery fulfillment; other fulfillment
            // methods produce no event.
            if (FulfillmentMethodUtils.isDelivery(fulfillment)) {

                List<Map<String, Object>> itemList = bundleEcommerceItemsFromCart(cart);

                trackEvent(new SCRATCHFirebaseEvent.Builder("add_shipping_info")
                        .addParameter("items", itemList)
                        .addParameter("value", cart.total())
                        .addParameter("currency", "CAD")
                        .addParameter("shipping_tier", shippingTier)
                        .build());
            }
        }
    }

    @Override
    public void trackAddPaymentInfo(Cart cart) {
        // payment_type is the string from AnalyticsCheckoutUtil, lower-cased.
        List<Map<String, Object>> itemList = bundleEcommerceItemsFromCart(cart);
        trackEvent(new SCRATCHFirebaseEvent.Builder("add_payment_info")
                .addParameter("items", itemList)
                .addParameter("value", cart.total())
                .addParameter("currency", "CAD")
                .addParameter("payment_type",
                        AnalyticsCheckoutUtil.getPaymentStringType(cart).toLowerCase())
                .build());
    }

    @Override
    public void trackPurchase(Cart cart) {
        // Unlike the other checkout events, currency here comes from the cart's billing currency,
        // tax from the cart's tax total, and shipping from the first shipment's amount.
        List<Map<String, Object>> itemList = bundleEcommerceItemsFromCart(cart);

        trackEvent(new SCRATCHFirebaseEvent.Builder("purchase")
                .addParameter("items", itemList)
                .addParameter("transaction_id", UUIDFactory.generateUUID().toString())
                .addParameter("affiliation", "Mobile")
                .addParameter("currency", cart.billingCurrency())
                .addParameter("value", cart.total())
                .addParameter("tax", cart.taxTotal())
                .addParameter("shipping", getShippingCostFrom(cart))
                .addParameter("coupon", CouponUtils.getCouponCodeFrom(cart))
                .build());
    }
    @Override
    public void trackProductClickBySectionType(ProductViewData productViewData, SectionType sectionType) {
        // Here items carries a single item map, whereas select_item wraps the same kind of map in
        // a one-element list.
        trackEvent(new SCRATCHFirebaseEvent.Builder("select_content")
                .addParameter("items", bundleEcommerceItemFromProduct(productViewData, null, 1))
                .addParameter("item_list_name", sectionType.name())
                .build());
    }

    @Override
    public void trackCheckoutProgress(int step, Cart cart) {
        // step is passed through unchanged, so the caller decides how checkout steps are numbered.
        List<Map<String, Object>> itemList = bundleEcommerceItemsFromCart(cart);

        trackEvent(new SCRATCHFirebaseEvent.Builder("checkout_progress")
                .addParameter("items", itemList)
                .addParameter("checkout_step", step)
                .build());
    }

    @Override
    public void trackAbandonCheckout() {
        trackEvent("abandon_checkout");
    }

    @Override
    public void trackCheckoutPersonalPhoneAdded() {
        trackEvent("personal_phone_added");
    }
    @Override
    public void trackCheckoutChangeStore() {
        trackEvent("change_store_during_checkout");
    }
    @Override
    public void trackCheckoutEighteenDialogResponse(final boolean userAgreed) {
        // The boolean becomes the answer "Agreed" or "Disagreed".
        trackEvent("eighteen_dialog", "answer", userAgreed ? "Agreed" : "Disagreed");
    }
    @Override
    public void trackCheckoutGoToPayment() {
        trackEvent("go_to_payment");
    }
    @Override
    public void trackCheckoutGoToReview() {
        trackEvent("go_to_review");
    }
    @Override
    public void trackCheckoutGoToOnlinePayment() {
        trackEvent("go_to_online_payment");
    }
    @Override
    public void trackCheckoutConfirmationDone() {
        trackEvent("order_confirmation_done");
    }
    @Override
    public void trackCheckoutGoBack(Screen screen) {
        trackEvent("go_back");
    }
    @Override
    public void trackCheckoutChangeBillingAddress() {
        trackEvent("change_billing_address");
    }
    @Override
    public void trackCheckoutPlaceOrder() {
        trackEvent("place_order");
    }

    @Override
    public void trackWebCheckout(ShoppingListDetailViewData shoppingListDetailViewData) {

        // Each shopping list item is bundled from the cart line item behind its product view data;
        // any other item implementation fails the cast inside the helper.
        List<Map<String, Object>> itemList = Stream.of(shoppingListDetailViewData.getShoppingListItems())
                .map(item -> bundleEcommerceItemsForWebCheckout(item.getProductViewData()))
                .toList();

        // The raw total is read through the implementation class, which has the same cast
        // requirement as trackViewCart.
        final Double totalValue = ((ShoppingListDetailViewDataImpl) shoppingListDetailViewData).getRawTotalCost();
        // Reuses the purchase event name; affiliation "Web Mobile" separates these events from the
        // native purchase, which sends "Mobile".
        trackEvent(new SCRATCHFirebaseEvent.Builder("purchase")
                .addParameter("items", itemList)
                .addParameter("currency", "CAD")
                .addParameter("transaction_id", UUIDFactory.generateUUID().toString())
                .addParameter("value", totalValue)
                .addParameter("affiliation", "Web Mobile")
                .build());
    }

    @Override
    public void trackCreditCardAddedToPaysafe(CreditCardType type) {
        // content_type is the card type's key.
        trackEvent("use_new_credit_card", "content_type", type.getKey());
    }
    @Override
    public void trackCheckoutUseExistingCreditCard() {
        trackEvent("use_existing_credit_card");
    }

    @Override
    public void trackCheckoutComplete(Cart originalCart, Cart cart) {
        // Takes the first timezone the provider emits and builds the event only when that value
        // arrives, so nothing is tracked if it never arrives or fails.
        SCRATCHPromise.fromSingle(timeZoneProvider.timezone().first())
                .onSuccess(timeZone -> {
                    trackEvent(new SCRATCHFirebaseEvent.Builder("complete_checkout")
                            .addParameter("method", AnalyticsCheckoutUtil.getFulfillmentMethodForTracking(cart))
                            .addParameter("days_before_shipment",
                                    AnalyticsCheckoutUtil.getNumberOfDaysBeforeShipment(cart, dateProvider, timeZone, dateFormatter))
                            .addParameter("average_price_change",
                                    AnalyticsCheckoutUtil.getAverageProductPriceChanges(originalCart, cart))
                            .addParameter("time_slot_range",
                                    AnalyticsCheckoutUtil.getTimeSlotRange(cart, timeZone, dateFormatter))
                            .addParameter("number_of_items_removed_from_cart",
                                    String.valueOf(AnalyticsCheckoutUtil.getNumberOfItemsRemovedFromCart(originalCart, cart)))
                            .addParameter("gift_of_the_week", AnalyticsCheckoutUtil.getGiftOfTheWeek(cart))
                            .addParameter("coupon", CouponUtils.getCouponCodeFrom(cart))
                            .addParameter("order_comments", AnalyticsCheckoutUtil.getOrderComments(cart))
                            .addParameter("payment_type", AnalyticsCheckoutUtil.getPaymentType(cart))
                            .addParameter("payment_method", AnalyticsCheckoutUtil.getPaymentMethod(cart))
                            .build());
                });
    }

    private Double getShippingCostFrom(Cart cart) {
        // Shipping cost is the first shipment's amount; a cart with no shipments, or a null
        // shipment list, reports 0.0.
        return Stream.of(SCRATCHCollectionUtils.nullSafe(cart.shipments())).findFirst()
                .map(Cart.Shipment::amount)
                .orElse(0.0);
    }

    /**
     * Bundles an ecommerce item from the given ProductViewData.
     */
    private static Map<String, Object> bundleEcommerceItemFromProduct(ProductViewData productViewData, @Nullable Integer index, @Nullable Integer quantity) {
        Map<String, Object> bundledItem = new HashMap<>();

        // Id and name are put directly, unlike the category keys below, which go through
        // putIfNotEmpty.
        bundledItem.put("item_id", productViewData.getProductId());
        bundledItem.put("item_name", productViewData.getFullDisplayName());

        putIfNotEmpty(bundledItem, "item_category", productViewData.getRootCategoryName());
        putIfNotEmpty(bundledItem, "item_category2", productViewData.getCategoryLevel2Name());
        putIfNotEmpty(bundledItem, "item_category3", productViewData.getCategoryLevel3Name());

        bundledItem.put("item_brand", productViewData.getBrandName());

        // The sale price is used while the product is on sale and the regular price otherwise;
        // when the chosen price is null, the price key is omitted.
        final Double price = productViewData.isOnSale() ? productViewData.getRawSalesPrice() : productViewData.getRawRegularPrice();

        if (price != null) {
            bundledItem.put("price", price);
        }

        safePut(bundledItem, "index", index);
        // Both branches yield a long, because the literal 1 is widened to match longValue(). The
        // result is that quantity has the same type as the one produced by the line-item helper.
        safePut(bundledItem, "quantity", quantity != null ? quantity.longValue() : 1);

        return bundledItem;
    }

    /**
     * Multiplies the unit price by quantity, treating a null quantity as 1; for example, a sale
     * price of 2.5 with quantity 3 gives 7.5. A product with no price is worth 0.
     */
    private double getProductTotalValue(ProductViewData productViewData, @Nullable Integer quantity) {
        final Double price = productViewData.isOnSale() ? productViewData.getRawSalesPrice() : productViewData.getRawRegularPrice();
        return price != null ? price * (quantity != null ? quantity : 1) : 0;
    }

    @SuppressWarnings("unused")
    private static String getProductHierarchicalCategories(ProductViewData productViewData) {
        String rootCategoryName = productViewData.getRootCategoryName() != null && !productViewData.getRootCategoryName().isEmpty() ?
                        productViewData.getRootCategoryName() : "(unknown)";
        String categoryLevel2Name = productViewData.getCategoryLevel2Name() != null && !productViewData.getCategoryLevel2Name().isEmpty() ?
                        productViewData.getCategoryLevel2Name() : "(unknown)";
        String categoryLevel3Name = productViewData.getCategoryLevel3Name() != null && !productViewData.getCategoryLevel3Name().isEmpty() ?
                        productViewData.getCategoryLevel3Name() : "(unknown)";

        if (rootCategoryName.equals("(unknown)") && categoryLevel2Name.equals("(unknown)") && categoryLevel3Name.equals("(unknown)")){
            return null;
        }
        else {
            return rootCategoryName + "/" + categoryLevel2Name + "/" + categoryLevel3Name;
        }
    }

    private List<Map<String, Object>> bundleEcommerceItemsFromCart(Cart cart) {
        // Flattens every line item of every shipment, keeping their order and treating null lists
        // as empty; no line item is filtered out by its quantity.
        return Stream.of(SCRATCHCollectionUtils.nullSafe(cart.shipments()))
                .flatMap(shipment -> Stream.of(SCRATCHCollectionUtils.nullSafe(shipment.lineItems())))
                .map(lineItem -> bundleEcommerceItemFromLineItem(lineItem, cart.billingCurrency()))
                .toList();
    }

    private static Map<String, Object> bundleEcommerceItemsForWebCheckout(ShoppingListItemProductViewData shoppingListItemProductViewData) {
        // The line item detail is reachable only through the implementation class, so other
        // implementations fail this cast.
        final Cart.Shipment.LineItemDetail lineItemDetail = ((ShoppingListItemProductViewDataImpl) shoppingListItemProductViewData).getLineItemDetail();
        return bundleEcommerceItemFromLineItem(lineItemDetail, "CAD");
    }

    private static Map<String, Object> bundleEcommerceItemFromLineItem(Cart.Shipment.LineItemDetail lineItemDetail, String currency) {
        // Builds one item map from a cart line item, reading name, category and brand from
        // optional nested property bags.
        Map<String, Object> bundledItem = new HashMap<>();

        String name = null;
        String categoryName = null;
        String brandName = null;

        Cart.Shipment.LineItemDetail.LineItemPropertyBag lineItemPropertyBag = lineItemDetail.propertyBag();
        // Without a property bag, the name and category stay null.
        if (lineItemPropertyBag!= null) {
            name = lineItemPropertyBag.fullDisplayName();
            categoryName = lineItemPropertyBag.categoryDisplayName();
        }

        Cart.Shipment.LineItemDetail.ProductSummary productSummary = lineItemDetail.productSummary();
        // The brand sits two levels down; if either the summary or its property bag is null, the
        // brand stays null.
        if (productSummary != null) {
            Cart.Shipment.LineItemDetail.ProductSummary.ProductSummaryPropertyBag productSummaryPropertyBag = productSummary.propertyBag();
            if (productSummaryPropertyBag != null) {
                brandName = productSummaryPropertyBag.brandName();
            }
        }

        // A null id, name or brand is reported as "Undefined", while a null category is handed to
        // safePut instead.
        bundledItem.put("item_id", SCRATCHStringUtils.defaultString(lineItemDetail.productId(), "Undefined"));
        bundledItem.put("item_name", SCRATCHStringUtils.defaultString(name, "Undefined"));
        bundledItem.put("item_brand", SCRATCHStringUtils.defaultString(brandName, "Undefined"));
        safePut(bundledItem, "item_category", categoryName);

        bundledItem.put("price", lineItemDetail.currentPrice());
        // The quantity is cast to long so it matches the long quantity produced by
        // bundleEcommerceItemFromProduct.
        bundledItem.put("quantity", (long) lineItemDetail.quantity());

        return bundledItem;
    }

    /**
     * Builds the shipping_tier label as weekday_begin_end from the shipment's scheduled window.
     * For example, if the formatter renders the weekday as Monday and the times as 09:00 and
     * 11:00, the label is monday_09:00_11:00.
     */
    private String buildShippingDayTimeForAnalytics(Cart.Shipment shipment) {
        final String dayTime;
        final String beginDateTime = shipment.fulfillmentScheduledTimeBeginDate();
        final String endDateTime = shipment.fulfillmentScheduledTimeEndDate();
        // Both bounds are required; if either is null or empty, the whole label falls back to
        // UNKNOWN_DAY_TIME.
        if (SCRATCHStringUtils.isNullOrEmpty(beginDateTime) || SCRATCHStringUtils.isNullOrEmpty(endDateTime)) {
            dayTime = UNKNOWN_DAY_TIME;
        }
        else {
            // The weekday and the begin time both come from the begin date; only the end time is
            // read from the end date.
            final Date beginDate = dateFormatter.parseDate(beginDateTime);
            final String dayOfWeek = dateFormatter.formatDate(beginDate, FULL_DAY_FORMAT);
            final String beginTime = dateFormatter.formatDate(beginDate, TWENTY_FOUR_HOUR_FORMAT);
            final Date endDate = dateFormatter.parseDate(endDateTime);
            final String endTime = dateFormatter.formatDate(endDate, TWENTY_FOUR_HOUR_FORMAT);
            dayTime = dayOfWeek.toLowerCase() + "_" + beginTime + "_" + endTime;
        }
        return dayTime;
    }
}
