package com.pelranex.model.pelranex;

/**
 * Summary of a recipe as the Pelranex banners' recipe service gives it.
 */
public interface RecipeSummaryPelranex {
    String imageUrl();
    String displayName();
    String id();
    String prepTime();
    String portions();
    String totalTime();
    String cookTime();
    String recipeUrl();
}
