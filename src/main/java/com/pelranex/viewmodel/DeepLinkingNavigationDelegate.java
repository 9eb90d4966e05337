/*
 * Declares each screen a deep link can open as one method that the implementing delegate carries
 * out. Several of these methods take the route of the link, so the opened screen can use it.
 * Extending the stamps delegate lets any implementation also be used wherever only stamps
 * navigation is needed.
 */
package com.pelranex.viewmodel;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.controller.deeplinking.external.ExternalDeepLink;
import com.pelranex.routes.StampsNavigationDelegate;

import javax.annotation.Nullable;

/**
 * Destinations a deep link can open; implemented by the main screen.
 */
public interface DeepLinkingNavigationDelegate extends StampsNavigationDelegate {

    void navigateToMyOffers();

    void navigateToShoppingLists();

    void navigateToRecipeList();

    void navigateToGrocery();

    void navigateToUrl(String url);

    /**
     * Redeclared from the stamps delegate; the url may be null here as well.
     */
    @Override
    void navigateToStamps(@Nullable String url);

    void navigateToOrderDetail(SCRATCHRoute route);

    void navigateToFlyer();

    void navigateToStoreLocator();

    void navigateToMealPlannerCarousel(SCRATCHRoute route);

    void navigateToMealPlannerWeek(SCRATCHRoute route);

    void navigateToCart();

    /**
     * Logs in, then opens the route when it is not null.
     */
    void navigateToLogin(@Nullable SCRATCHRoute route);

    void navigateToProductDetail(SCRATCHRoute route);

    void navigateToMealPlannerRecipeDetail(SCRATCHRoute recipeDetailRoute);

    /**
     * Takes two routes: the recipe list to open and a second route handed along as its
     * redirection.
     */
    void navigateToRecipeListWithRedirection(SCRATCHRoute recipeListRoute, SCRATCHRoute redirectionRoute);

    void navigateToExternalDeepLink(ExternalDeepLink externalDeepLink);

    void navigateToProductSearchResults(SCRATCHRoute route);
}
