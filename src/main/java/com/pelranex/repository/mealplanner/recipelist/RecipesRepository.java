/*
 * Contract for looking up one recipe's view data by id as an observable state stream.
 */
package com.pelranex.repository.mealplanner.recipelist;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.pelranex.controller.viewdata.RecipeViewData;

public interface RecipesRepository {
  SCRATCHObservable<SCRATCHStateData<RecipeViewData>> getRecipeDetails(String recipeId);
}
