/*
 * Receives user actions as void calls with no result for the caller to await.
 * @ParametersAreNonnullByDefault makes every parameter non-null unless marked @Nullable.
 */
package com.pelranex.controller;

import com.pelranex.controller.viewdata.FeaturedContentViewData;
import com.pelranex.controller.viewdata.ProductViewData;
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
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * The user actions that screens and view models report; each one goes to the analytics service.
 */
@ParametersAreNonnullByDefault
public interface AnalyticsController {

    void trackScreenView(Screen screen);

    /**
     * Passing a null child name is allowed; the one-argument overload takes none.
     */
    void trackScreenView(Screen screen, @Nullable String childScreenName);

    void trackTryLogin(boolean success, AuthenticationType type);

    void trackTrySignUp(boolean success, AuthenticationType type);

    void trackNoAirMilesClicked(NoAirmilesSource source);

    void trackAirMilesCardSaved(AirMilesCardSavedSource source);

    void trackSortOffers();

    /**
     * Search term and filter may each be null; result is an int passed alongside them.
     */
    void trackFilterSearchResults(@Nullable String searchTerm, @Nullable String filter, int result);

    void trackProductClickBySectionType(ProductViewData product, SectionType sectionType);

    /**
     * The tap position goes with the banner's content data.
     */
    void trackBannerTap(FeaturedContentViewData featuredContentViewData, int featuredContentTapPosition);

    /**
     * Identifies the recipe by id and name together with where and at which position it was
     * tapped.
     */
    void trackRecipeClick(String recipeId, String recipeName, RecipeTapSource recipeTapSource, int position);

    /**
     * Recipes shown to the user, reported as one item list.
     */
    void trackRecipeImpression(List<? extends RecipeImpressionData> recipeImpressionData, RecipeTapSource recipeTapSource);

    /**
     * The item name is required but its URL may be null.
     */
    void trackOpenExternalContent(String itemName, @Nullable String itemUrl);

    /**
     * Open and display share their arguments: the store name and the selected validity period.
     */
    void trackFlyerOpen(String storeName, ValidityPeriod selectedValidityPeriod);

    void trackFlyerDisplayed(String storeName, ValidityPeriod selectedValidityPeriod);

    void trackFlyerFallbackDisplayed();

    void trackDefineDefaultList();

    void trackShoppingListCreation(ShoppingListCreationSource source, String listName);

    void trackContactUsByEmail(boolean success);
}
