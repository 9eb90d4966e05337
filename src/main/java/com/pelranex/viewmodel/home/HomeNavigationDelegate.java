/*
 * Gathers every navigation a home screen can request: the cell, link and stamps delegates it
 * extends plus four home-only destinations, with parameters nonnull by default.
 */
package com.pelranex.viewmodel.home;

import com.pelranex.routes.LinkNavigationDelegate;
import com.pelranex.routes.StampsNavigationDelegate;
import com.pelranex.viewmodel.components.myoffer.FeaturedOfferCellNavigationDelegate;
import com.pelranex.viewmodel.product.cells.ProductCellNavigationDelegate;
import com.pelranex.viewmodel.recipe.cells.RecipeCellNavigationDelegate;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface HomeNavigationDelegate extends RecipeCellNavigationDelegate, ProductCellNavigationDelegate, FeaturedOfferCellNavigationDelegate, LinkNavigationDelegate, StampsNavigationDelegate {
    void navigateToProductList();

    void navigateToRecipeList();

    void navigateToMealPlanner();

    /**
     * Called by HomeViewModelImpl once navigation is ready and the newsletter use case reports
     * that the prompt should be shown.
     */
    void navigateToEmailOptIn();
}
