/*
 * Implements the shared part of the app's analytics by turning each tracking call into a named
 * Firebase event with its parameters. All event-sending paths end in the protected
 * trackEvent(SCRATCHFirebaseEvent), except screen views, which a private helper logs straight to
 * the tracker. Subclasses can use the protected trackEvent overloads and map helpers to send their
 * own events. The constructor also wires two behaviours to app state. An offline-usage helper
 * sends "offline_usage", and a subscription to app state changes resets the once-per-session
 * split-screen flag when the app goes to the background. The Branch tracker is only used for
 * logout.
 */
package com.pelranex.service.impl;

import com.annimon.stream.Stream;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.applicationstate.SCRATCHApplicationState;
import com.mirego.scratch.core.operation.SCRATCHOperationQueue;
import com.mirego.scratch.core.timer.SCRATCHTimer;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.ConnectivityController;
import com.pelranex.controller.viewdata.FeaturedContentViewData;
import com.pelranex.controller.viewdata.RecipeBaseViewData;
import com.pelranex.movetoscratch.analytics.SCRATCHBranchIOTracker;
import com.pelranex.movetoscratch.analytics.SCRATCHFirebaseEvent;
import com.pelranex.movetoscratch.analytics.SCRATCHFirebaseTracker;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.UserCommentsAction;
import com.pelranex.service.ValidityPeriod;
import com.pelranex.service.analytics.RecipeTapSource;
import com.pelranex.service.analytics.Screen;
import com.pelranex.service.analytics.ShareContentType;
import com.pelranex.service.analytics.ShareDestination;
import com.pelranex.service.analytics.ShoppingListCreationSource;
import com.pelranex.service.analytics.ShoppingListUpdateEventType;
import com.pelranex.service.analytics.util.AnalyticsUtil;
import com.pelranex.viewmodel.recipe.cells.RecipeImpressionData;
import com.pelranex.viewmodel.recipe.cells.RecipeImpressionDataImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public abstract class BaseAnalyticsService implements AnalyticsService {
    private final SCRATCHFirebaseTracker firebaseTracker;
    private final SCRATCHBranchIOTracker branchTracker;

    /**
     * True once "split_screen_activated" has been sent in the current session. Only a move to the
     * BACKGROUND state sets it back to false.
     */
    private boolean hasTrackedSplitScreenForSession;

    public BaseAnalyticsService(SCRATCHFirebaseTracker firebaseTracker,
                                SCRATCHBranchIOTracker branchTracker,
                                SCRATCHApplicationState applicationState,
                                ConnectivityController connectivityController,
                                SCRATCHTimer.Factory timerFactory,
                                SCRATCHOperationQueue operationQueue) {
        this.firebaseTracker = firebaseTracker;
        this.branchTracker = branchTracker;

        // The helper gets the connectivity and app-state sources plus a callback, and it decides
        // when "offline_usage" is sent. This class only supplies the event to send.
        new OfflineUsageHelper(timerFactory, operationQueue).registerOfflineUsage(
                connectivityController,
                applicationState,
                () -> trackEvent("offline_usage"));

        // The subscription resets the split-screen flag on each move to the background, so the
        // next foreground session can report split screen once more.
        applicationState.getStateChangedObservable().subscribe((observerToken, newState) -> {
            if (newState == SCRATCHApplicationState.State.BACKGROUND) {
                hasTrackedSplitScreenForSession = false;
            }
        });
    }

    @Override
    public void trackScreenView(Screen screen, @Nullable String childScreenName) {
        // A child name is added with " - ". For example, a screen whose toString is "Recipes" with
        // child "Details" is reported as "Recipes - Details". With a null child, the screen's own
        // string is used.
        String screenName = screen.toString();
        if (childScreenName != null) {
            screenName += " - " + childScreenName;
        }
        trackScreenView(screenName);
    }

    @Override
    public void trackAirMilesAdded() {
    }

    @Override
    public void trackShareContent(String itemName, ShareContentType type, ShareDestination destination) {
        // The share event holds three parameters: the content type and destination come from the
        // enums' raw values, and the item name is passed through unchanged.
        trackEvent(
                new SCRATCHFirebaseEvent.Builder("share")
                        .addParameter("content_type", type.getValue())
                        .addParameter("item_name", itemName)
                        .addParameter("social_media_name", destination.getRawValue())
                        .build()
        );
    }

    @Override
    public void trackDefineDefaultList() {
        trackEvent("define_default_list");
    }

    @Override
    public void trackUserShoppingListsCount(int count) {
        // The count goes out as the "result" parameter of a one-entry map built by the
        // three-argument trackEvent.
        trackEvent("user_shopping_lists_count",
                "result",
                count);
    }

    @Override
    public void trackAddIngredientsToList(int numberOfKeywords, String listName, String itemId, String itemName) {
        trackEvent(
                new SCRATCHFirebaseEvent.Builder("add_ingredients")
                        .addParameter("keyword_count", numberOfKeywords)
                        .addParameter("list_name", listName)
                        .addParameter("item_id", itemId)
                        .addParameter("item_name", itemName)
                        .build()
        );
    }

    @Override
    public void trackShoppingListCreation(ShoppingListCreationSource source, String listName) {
        trackEvent(
                new SCRATCHFirebaseEvent.Builder("shopping_list_creation")
                        .addParameter("list_name", listName)
                        .build()
        );
    }

    @Override
    public void trackKeywordAdding(String keyword, String listName) {
        trackEvent(
                new SCRATCHFirebaseEvent.Builder("add_keyword_to_list")
                        .addParameter("keyword", keyword)
                        .addParameter("list_name", listName)
                        .build()
        );
    }

    @Override
    public void trackShoppingListItemsUpdated(ShoppingListUpdateEventType eventType, String listName) {
        trackEvent(
                new SCRATCHFirebaseEvent.Builder("modify_list")
                        .addParameter("action_type", eventType.getValue())
                        .addParameter("list_name", listName)
                        .build()
        );
    }

    @Override
    public void trackShoppingListDeleted(String listName) {
        trackEvent(
                new SCRATCHFirebaseEvent.Builder("delete_list")
                        .addParameter("list_name", listName)
                        .build()
        );
    }

    @Override
    public void trackSelectStoreDetail(String itemName) {
        trackEvent(
                new SCRATCHFirebaseEvent.Builder("select_store")
                        .addParameter("item_name", itemName)
                        .build()
        );
    }

    @Override
    public void trackFavoriteStoreSelection(String favoriteStoreName) {
        trackEvent("select_favorite_store", "item_name", favoriteStoreName);
    }

    @Override
    public void trackBannerTap(FeaturedContentViewData featuredContentViewData, int featuredContentTapPosition) {
        // The tap position goes in "creative_slot" as the int passed in. The banner's display name
        // and content URL are copied from the view data.
        trackEvent(new SCRATCHFirebaseEvent.Builder("tap_banner")
                .addParameter("create_name", featuredContentViewData.getDisplayName())
                .addParameter("url", featuredContentViewData.getContentUrl())
                .addParameter("creative_slot", featuredContentTapPosition)
                .build()
        );
    }

    @Override
    public void trackSortOffers() {
        trackEvent("sort_offers");
    }

    @Override
    public void trackOrderOffers() {
        trackEvent("order_offers");
    }

    @Override
    public void trackOffersHelp() {
        trackEvent("offers_help");
    }

    @Override
    public void trackOffersTerms(String offerUuid) {
        trackEvent(new SCRATCHFirebaseEvent.Builder("offers_terms")
                .addParameter("offer_id", offerUuid)
                .build());
    }

    @Override
    public void trackOffersFetched(int redeemedCount, int loadedCount, int expiredOfferCount) {
        // The three counts become separate parameters on one "open_offers" event. The key order
        // differs from the argument order, with loaded first and then redeemed.
        trackEvent(new SCRATCHFirebaseEvent.Builder("open_offers")
                .addParameter("loaded_offers", loadedCount)
                .addParameter("redeemed_offers", redeemedCount)
                .addParameter("expired_offers", expiredOfferCount)
                .build()
        );
    }

    @Override
    public void trackStoreSelectionBeforeCheckout() {
        trackEvent("store_selection_before_checkout");
    }

    @Override
    public void trackPhoneCallToStore(String storeName) {
        trackEvent(new SCRATCHFirebaseEvent.Builder("call_store")
                .addParameter("item_name", storeName)
                .build());
    }

    @Override
    public void trackTutorialSkip() {
    }

    @Override
    public void trackTutorialComplete() {
    }

    @Override
    public void trackTapOnGeolocationButton(int nearbyStoreViewedCount) {
        trackEvent("geolocation_click", "result", nearbyStoreViewedCount);
    }

    @Override
    public void trackRecipeClick(String recipeId, String recipeName, RecipeTapSource recipeTapSource, int recipeTapPosition) {
        // A single click goes through the same "items" list format as impressions, so a
        // one-element list is built around the bundled recipe.
        trackRecipeEvent("select_content", Collections.singletonList(bundleRecipe(recipeId, recipeName, recipeTapSource, recipeTapPosition)));
    }

    @Override
    public void trackPostalCodeAdded() {
        trackEvent("enter_code");
    }

    @Override
    public void trackProfileUpdate(@Nullable String favoriteStore, @Nonnull Boolean hasAirMiles) {
        // The parameters are built up step by step, so a null favorite store or a false AirMiles
        // flag leaves out its key instead of sending an empty value.
        Map<String, Object> parameters = new HashMap<>();
        if (favoriteStore != null) {
            parameters.put("store_name", favoriteStore);
        }
        // The flag is unboxed here, so it must be non-null. Only true adds "airmiles" with
        // AnalyticsUtil's outcome for true. False sends no AirMiles key at all.
        if (hasAirMiles) {
            parameters.put("airmiles", AnalyticsUtil.getOperationOutcome(true));
        }
        trackEvent(new SCRATCHFirebaseEvent.Builder("modify_profile")
                .addParameters(parameters)
                .build());
    }

    @Override
    public void trackUserAppRatingAction(UserCommentsAction result) {
        trackEvent("user_comment_action", "answer", result.name());
    }

    @Override
    public void trackSplitScreen() {
        // This check-then-set keeps "split_screen_activated" to one event per session. Repeated
        // calls do nothing until the background reset in the constructor clears the flag.
        if (!hasTrackedSplitScreenForSession) {
            hasTrackedSplitScreenForSession = true;
            trackEvent("split_screen_activated");
        }
    }

    @Override
    public void trackFlyerDisplayed(String storeName, ValidityPeriod selectedValidityPeriod) {
        // The display and open events for a flyer send the same two parameters, and the validity
        // period is turned into its output value by AnalyticsUtil.
        trackEvent(new SCRATCHFirebaseEvent.Builder("view_flyer")
                .addParameter("item_name", storeName)
                .addParameter("shopping_period", AnalyticsUtil.getValidityPeriodValue(selectedValidityPeriod))
                .build());
    }

    @Override
    public void trackFlyerOpen(String storeName, ValidityPeriod selectedValidityPeriod) {
        trackEvent(new SCRATCHFirebaseEvent.Builder("click_flyer")
                .addParameter("item_name", storeName)
                .addParameter("shopping_period", AnalyticsUtil.getValidityPeriodValue(selectedValidityPeriod))
                .build());
    }

    @Override
    public void trackFlyerFallbackDisplayed() {
        trackEvent("flyer_fallback_displayed");
    }

    @Override
    public void trackViewItemRecipes(List<? extends RecipeImpressionData> recipeImpressionDataList, RecipeTapSource recipeTapSource) {
        // Each recipe's position is its index in the given list. For example, three impressions
        // get positions 0, 1 and 2 when passed to AnalyticsUtil's creative-slot mapping. All are
        // sent as one "view_item" event.
        trackRecipeEvent("view_item", Stream.of(recipeImpressionDataList)
                .mapIndexed((index, recipe) -> bundleRecipe(recipe.recipeId(), recipe.recipeName(), recipeTapSource, index)).toList());
    }

    @Override
    public void trackRecipeDetail(RecipeBaseViewData recipe, RecipeTapSource recipeTapSource) {
        // The detail view is reported as a one-item "view_item" impression at index 0, built from
        // the recipe's id and title.
        trackViewItemRecipes(
                Collections.singletonList(
                        RecipeImpressionDataImpl.builder()
                                .recipeId(recipe.getId())
                                .recipeName(recipe.getTitle())
                                .build()
                ),
                recipeTapSource
        );
    }

    @Override
    public void trackOpenExternalContent(String itemName, @Nullable String itemUrl) {
        // A null URL is sent as the literal "None", so "link_url" is always present on the "click"
        // event.
        trackEvent(new SCRATCHFirebaseEvent.Builder("click")
                .addParameter("link_url", SCRATCHStringUtils.defaultString(itemUrl, "None"))
                .addParameter("link_text", itemName)
                .build());
    }

    @Override
    public void trackLogout() {
        // Logout only clears the Branch side. No Firebase event is logged here.
        branchTracker.logout();
    }

    protected void trackEvent(String eventName) {
        // The null map picks the two-argument Map overload, so an event with no parameters still
        // goes through the same Builder path as the others.
        trackEvent(eventName, null);
    }

    protected void trackEvent(String eventName, String key, Object value) {
        // The key and value are wrapped in a one-entry map so that single-parameter events reuse
        // the Map overload's building steps.
        trackEvent(new SCRATCHFirebaseEvent.Builder(eventName).addParameters(Collections.singletonMap(key, value)).build());
    }

    protected void trackEvent(String eventName, @Nullable Map<String, Object> parameters) {
        trackEvent(new SCRATCHFirebaseEvent.Builder(eventName).addParameters(parameters).build());
    }

    /**
     * All events built by this class and its subclasses reach the Firebase tracker through here,
     * except screen views, which use the private helper below.
     */
    protected void trackEvent(SCRATCHFirebaseEvent event) {
        firebaseTracker.logEvent(event);
    }

    private void trackScreenView(String screenName) {
        // Screen views go straight to the tracker and skip the overridable
        // trackEvent(SCRATCHFirebaseEvent), so a subclass override of that method does not see
        // them.
        SCRATCHFirebaseEvent event = new SCRATCHFirebaseEvent.Builder("screen_view")
                .addParameter("screen_name", screenName)
                .build();

        firebaseTracker.logEvent(event);
    }

    private void trackRecipeEvent(String eventName, List<Map<String, Object>> bundledRecipes) {
        // The whole list of recipe maps is attached as one "items" parameter rather than as one
        // event per recipe.
        trackEvent(new SCRATCHFirebaseEvent.Builder(eventName).addParameter("items", bundledRecipes).build());
    }

    private Map<String, Object> bundleRecipe(@Nullable String recipeId, String recipeName, RecipeTapSource recipeTapSource, int recipeTapPosition) {
        // A null recipe id or name leaves its key out of the map. "creative_slot" and the fixed
        // "content_type" of "recipe" are always set.
        Map<String, Object> parameters = new HashMap<>();
        safePut(parameters, "item_id", recipeId);
        safePut(parameters, "item_name", recipeName);
        parameters.put("creative_slot", AnalyticsUtil.getRecipeCreativeSlot(recipeTapSource, recipeTapPosition));
        parameters.put("content_type", "recipe");
        return parameters;
    }

    protected static void safePut(Map<String, Object> parameters, String key, @Nullable Object value) {
        // Null values are left out, so the map never holds null values and keys stay absent
        // instead.
        if (value != null) {
            parameters.put(key, value);
        }
    }

    protected static void putIfNotEmpty(Map<String, Object> parameters, String key, @Nullable String value) {
        // A null or empty string leaves the key out, unlike safePut, which keeps empty strings.
        if (SCRATCHStringUtils.isNotEmpty(value)) {
            parameters.put(key, value);
        }
    }
}
