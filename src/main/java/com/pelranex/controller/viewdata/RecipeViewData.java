/*
 * Extends the recipe summary with full recipe details: difficulty, preparation steps, ingredient
 * groups, tips, tags, prep-time categories and product references. Nutritional facts, dish type
 * and the Boolean and String pair from getIsInFlyerAndMealProteinUrl are marked @Nullable, so
 * callers must handle a null result for each.
 */
package com.pelranex.controller.viewdata;

import com.pelranex.model.mealplanner.recipe.PrepTimeCategory;
import com.pelranex.movetoscratch.tuples.SCRATCHPair;

import java.util.List;

import javax.annotation.Nullable;

public interface RecipeViewData extends RecipeSummaryViewData
{
    String getDifficulty();

    String getPreparationSteps();

    List<IngredientGroupViewData> getIngredientGroups();

    List<String> getTips();

    List<String> getTags();

    List<PrepTimeCategory> getPrepTimeCategories();

    @Nullable
    RecipeNutritionalFactsViewData getNutritionalFacts();

    List<String> getProductReferences();

    @Nullable
    SCRATCHPair<Boolean, String> getIsInFlyerAndMealProteinUrl();

    @Nullable
    String getTypeOfDish();
}
