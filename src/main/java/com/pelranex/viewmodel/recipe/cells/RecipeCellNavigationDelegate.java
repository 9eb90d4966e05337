package com.pelranex.viewmodel.recipe.cells;

import com.mirego.scratch.core.route.SCRATCHRoute;

import javax.annotation.Nullable;

/**
 * Navigation of the recipe cells; the screen showing them implements it.
 */
public interface RecipeCellNavigationDelegate {
    /**
     * Opens the recipe of a recipe detail route; item is the tapped cell's view, when known.
     */
    void navigateToRecipeDetails(SCRATCHRoute route, @Nullable Object item);
}
