/*
 * Returns recipe data as non-null observables of CallbackResultViewData, with one call for a
 * single recipe and two for lists.
 */
package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.CarouselViewData;
import com.pelranex.controller.viewdata.RecipeSummaryViewData;
import com.pelranex.controller.viewdata.RecipeViewData;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Recipes shown on the home screen and in the recipe detail screen.
 */
public interface RecipeController {

    /**
     * The recipe id carries no nullness annotation, unlike the non-null stream returned.
     */
    @Nonnull
    SCRATCHObservable<CallbackResultViewData<RecipeViewData>> getRecipeDetails(String recipeId);

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<List<CarouselViewData>>> getCarouselRecipes();

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<List<RecipeSummaryViewData>>> getWeeklyRecipes();
}
