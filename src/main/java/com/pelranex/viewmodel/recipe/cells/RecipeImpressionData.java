package com.pelranex.viewmodel.recipe.cells;

/**
 * A recipe the user was shown, for analytics.
 */
public interface RecipeImpressionData {

    String recipeId();

    String recipeName();
}
