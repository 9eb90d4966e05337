/*
 * Contract for reporting meal planner events to analytics: onboarding steps, opening the planner,
 * recipe views and cooking, recipe adds and swaps, cart additions, and pantry changes. Recipe
 * events take the planner period and a recipe id that may be null.
 */
package com.pelranex.service;

import com.pelranex.controller.viewdata.IngredientViewData;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.model.Cart;

import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface AnalyticsMealPlannerService {

    void trackMealPlannerOnboardingSkip();

    void trackMealPlannerOnboardingBegin();

    void trackMealPlannerOnboardingCompleted();

    void trackOpenMealPlanner(MealPlannerPeriod mealPlannerPeriod);

    void trackViewRecipe(MealPlannerPeriod whichPeriod, @Nullable String recipeId);

    void trackViewRecipeDetail(MealPlannerPeriod whichPeriod, @Nullable String recipeId);

    void trackMealCooked(MealPlannerPeriod whichPeriod, @Nullable String recipeId);

    void trackAddRemoveRecipe(MealPlannerPeriod whichPeriod, @Nullable String recipeId, Boolean addOrSwap);

    /**
     * Maps string keys to Integer counts for the items sent to the cart.
     */
    void trackMealPlannerAddToCart(Map<String, Integer> itemsInCart, Cart cart);

    void trackMealPlannerAddRemovePantryItem(String ingredientLocation, IngredientViewData ingredient, boolean isAdd);
}
