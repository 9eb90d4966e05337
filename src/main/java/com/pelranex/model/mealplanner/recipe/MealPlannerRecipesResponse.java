package com.pelranex.model.mealplanner.recipe;

import com.pelranex.model.overture.RecipeOverture;

import java.util.List;

/**
 * The recipes offered by the meal planner for one week and diet, in full form.
 */
public final class MealPlannerRecipesResponse {
    private final List<RecipeOverture> recipes;

    public MealPlannerRecipesResponse(List<RecipeOverture> recipes) {
        this.recipes = recipes;
    }

    public List<RecipeOverture> recipes() {
        return recipes;
    }
}
