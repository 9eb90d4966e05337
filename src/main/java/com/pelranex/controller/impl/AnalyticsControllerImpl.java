/*
 * Adapts the AnalyticsController interface to AnalyticsService. Each method forwards its arguments
 * unchanged to a single service call and returns nothing. In all but one case that call has the
 * same name. The one-argument trackScreenView differs by passing a null child screen name. The
 * class keeps no state besides the service, so every event reaches the service at the moment it is
 * tracked.
 */
package com.pelranex.controller.impl;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.viewdata.FeaturedContentViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.ValidityPeriod;
import com.pelranex.service.analytics.AirMilesCardSavedSource;
import com.pelranex.service.analytics.AuthenticationType;
import com.pelranex.service.analytics.NoAirmilesSource;
import com.pelranex.service.analytics.RecipeTapSource;
import com.pelranex.service.analytics.Screen;
import com.pelranex.service.analytics.SectionType;
import com.pelranex.service.analytics.ShoppingListCreationSource;
import com.pelranex.viewmodel.recipe.cells.RecipeImpressionData;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Hands every tracked action to the analytics service. Recipe impressions are the service's
 * recipe item-list event.
 */
@FieldsAndParametersAreNonnullByDefault
class AnalyticsControllerImpl implements AnalyticsController {

    /**
     * The only field; nothing is buffered, batched or filtered here.
     */
    private final AnalyticsService analyticsService;

    /**
     * Package-private, so instances are made in this package, such as by
     * AnalyticsControllerImpl_ItchProvider.
     */
    AnalyticsControllerImpl(AnalyticsService analyticsService) {
        this.analyticsService = analyticsService;
    }

    @Override
    public void trackScreenView(Screen screen) {
        // Equivalent to calling the two-argument overload with a null child screen name.
        analyticsService.trackScreenView(screen, null);
    }

    @Override
    public void trackScreenView(Screen screen, @Nullable String childScreenName) {
        // childScreenName may be null and is passed on as null.
        analyticsService.trackScreenView(screen, childScreenName);
    }

    @Override
    public void trackTryLogin(boolean success, AuthenticationType type) {
        // Failed attempts are tracked too; success and the authentication type go through as
        // given.
        analyticsService.trackTryLogin(success, type);
    }

    @Override
    public void trackTrySignUp(boolean success, AuthenticationType type) {
        analyticsService.trackTrySignUp(success, type);
    }

    @Override
    public void trackNoAirMilesClicked(NoAirmilesSource source) {
        analyticsService.trackNoAirMilesClicked(source);
    }

    @Override
    public void trackAirMilesCardSaved(AirMilesCardSavedSource source) {
        analyticsService.trackAirMilesCardSaved(source);
    }

    @Override
    public void trackSortOffers() {
        analyticsService.trackSortOffers();
    }

    /**
     * searchTerm and filter may each be null and are forwarded as null; the int is passed
     * unchanged.
     */
    @Override
    public void trackFilterSearchResults(@Nullable String searchTerm, @Nullable String filter, int result) {
        analyticsService.trackFilterSearchResults(searchTerm, filter, result);
    }

    @Override
    public void trackProductClickBySectionType(ProductViewData product, SectionType sectionType) {
        analyticsService.trackProductClickBySectionType(product, sectionType);
    }

    /**
     * The tap position is forwarded exactly as the caller computed it, with no offset applied
     * here.
     */
    @Override
    public void trackBannerTap(FeaturedContentViewData featuredContentViewData, int featuredContentTapPosition) {
        analyticsService.trackBannerTap(featuredContentViewData, featuredContentTapPosition);
    }

    /**
     * The position is forwarded unchanged, alongside the recipe's id, name and tap source.
     */
    @Override
    public void trackRecipeClick(String recipeId, String recipeName, RecipeTapSource recipeTapSource, int position) {
        analyticsService.trackRecipeClick(recipeId, recipeName, recipeTapSource, position);
    }

    @Override
    public void trackRecipeImpression(List<? extends RecipeImpressionData> recipeImpressionData, RecipeTapSource recipeTapSource) {
        // The list is handed over as received: no copy, empty check or per-item split happens
        // here.
        analyticsService.trackViewItemRecipes(recipeImpressionData, recipeTapSource);
    }

    /**
     * itemUrl may be null and is forwarded as null; itemName is required.
     */
    @Override
    public void trackOpenExternalContent(String itemName, @Nullable String itemUrl) {
        analyticsService.trackOpenExternalContent(itemName, itemUrl);
    }

    /**
     * Opening and displaying a flyer are two separate events, and both carry the store name and
     * the chosen validity period.
     */
    @Override
    public void trackFlyerOpen(String storeName, ValidityPeriod selectedValidityPeriod) {
        analyticsService.trackFlyerOpen(storeName, selectedValidityPeriod);
    }

    @Override
    public void trackFlyerDisplayed(String storeName, ValidityPeriod selectedValidityPeriod) {
        analyticsService.trackFlyerDisplayed(storeName, selectedValidityPeriod);
    }

    /**
     * Takes no arguments, so the service receives no store or period for this event.
     */
    @Override
    public void trackFlyerFallbackDisplayed() {
        analyticsService.trackFlyerFallbackDisplayed();
    }

    @Override
    public void trackDefineDefaultList() {
        analyticsService.trackDefineDefaultList();
    }

    @Override
    public void trackShoppingListCreation(ShoppingListCreationSource source, String listName) {
        // The source and the list name go through as given, with no trimming or checking.
        analyticsService.trackShoppingListCreation(source, listName);
    }

    @Override
    public void trackContactUsByEmail(boolean success) {
        // Both outcomes are tracked; the flag tells the service which one happened.
        analyticsService.trackContactUsByEmail(success);
    }
}
