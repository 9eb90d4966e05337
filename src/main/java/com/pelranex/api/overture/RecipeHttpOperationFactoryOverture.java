/*
 * Declares the recipe requests a caller can obtain: four return an HTTP operation typed by its
 * mapped response, and one returns a promise of meal planner recipes.
 */
package com.pelranex.api.overture;

import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.model.mealplanner.recipe.MealPlannerRecipesResponse;
import com.pelranex.model.overture.RecipeOverture;
import com.pelranex.model.overture.RecipeSummaryResponseOverture;

public interface RecipeHttpOperationFactoryOverture {
    SCRATCHHttpOperation<RecipeSummaryResponseOverture> getRecipesOfTheWeek();
    SCRATCHHttpOperation<RecipeSummaryResponseOverture> getWeeklyMenu();
    SCRATCHHttpOperation<RecipeOverture> getRecipeDetail(String recipeId);
    SCRATCHHttpOperation<RecipeSummaryResponseOverture> getRecipeOfTheWeek();
    /**
     * Unlike the others, this yields a promise rather than an operation to start.
     */
    SCRATCHPromise<MealPlannerRecipesResponse> getRecipesForMealPlanner(String periodDate, String dietType);
}
