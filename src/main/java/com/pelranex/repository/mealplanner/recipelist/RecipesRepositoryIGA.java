/*
 * Contract for fetching the recipes of a meal planner period, filtered by diet type, as an
 * observable state stream of lists.
 */
package com.pelranex.repository.mealplanner.recipelist;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.pelranex.controller.viewdata.RecipeViewData;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;

import java.util.List;

public interface RecipesRepositoryIGA {
  SCRATCHObservable<SCRATCHStateData<List<RecipeViewData>>> getRecipesForMealPlanner(MealPlannerPeriod mealPlannerPeriod, String dietType);
}
