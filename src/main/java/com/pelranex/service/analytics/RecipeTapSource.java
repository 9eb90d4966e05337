/*
 * AnalyticsUtil.getRecipeCreativeSlot uses these constant names verbatim, as in "Flyer_0".
 */
package com.pelranex.service.analytics;

public enum RecipeTapSource {
    HomePage,
    HomePageCarousel,
    MealPlanner,
    Flyer
}
