/*
 * Presents a recipe as a meal of a plan period by wrapping a RecipeViewData and passing almost
 * every getter straight through to it. Only three answers are its own: the meal id, built once in
 * the constructor from the period name and recipe id; the cooked flag, which is fixed; and the
 * pantry check, computed on each call by walking the recipe's ingredients. Since the getters read
 * the recipe each time, what they return is whatever the wrapped recipe returns then.
 */
package com.pelranex.controller.viewdata.impl;

import com.annimon.stream.Stream;
import com.pelranex.controller.viewdata.IngredientGroupViewData;
import com.pelranex.controller.viewdata.MealViewData;
import com.pelranex.controller.viewdata.RecipeNutritionalFactsViewData;
import com.pelranex.controller.viewdata.RecipeViewData;
import com.pelranex.model.mealplanner.recipe.IngredientType;
import com.pelranex.model.mealplanner.recipe.PrepTimeCategory;
import com.pelranex.movetoscratch.tuples.SCRATCHPair;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A recipe of a week's meal plan: the recipe's own values, with the meal's id, the period's name
 * followed by the recipe's id. No meal is marked cooked.
 */
public class MealViewDataImpl implements MealViewData {

    private final String mealId;
    private final RecipeViewData recipe;

    public MealViewDataImpl(String period, RecipeViewData recipe) {
        // Joined with a hyphen: period "lunch" and recipe id "42" give "lunch-42"; a null recipe
        // id is joined as the text null by Java string concatenation.
        this.mealId = period + "-" + recipe.getId();
        this.recipe = recipe;
    }

    @Nonnull
    @Override
    public String getMealId() {
        return mealId;
    }

    @Nonnull
    @Override
    public Boolean getIsCooked() {
        // A boxed false each time; nothing here records that a meal was cooked.
        return false;
    }

    /**
     * True when one of its ingredients is a common pantry item.
     */
    @Nonnull
    @Override
    public Boolean hasPantryItems() {
        // Flattens every group's ingredients into one stream and stops at the first common pantry
        // item; a recipe with no groups, or only empty ones, gives false.
        return Stream.of(recipe.getIngredientGroups())
                .flatMap(group -> Stream.of(group.getIngredients()))
                .anyMatch(ingredient -> ingredient.getIngredientType() == IngredientType.COMMON_PANTRY_ITEM);
    }

    @Override
    public String getDifficulty() {
        return recipe.getDifficulty();
    }

    @Override
    public String getPreparationSteps() {
        return recipe.getPreparationSteps();
    }

    @Override
    public List<IngredientGroupViewData> getIngredientGroups() {
        // The recipe's own list is handed on, so hasPantryItems and callers see the same groups.
        return recipe.getIngredientGroups();
    }

    @Override
    public List<String> getTips() {
        return recipe.getTips();
    }

    @Override
    public List<String> getTags() {
        return recipe.getTags();
    }

    @Override
    public List<PrepTimeCategory> getPrepTimeCategories() {
        return recipe.getPrepTimeCategories();
    }

    @Nullable
    @Override
    public RecipeNutritionalFactsViewData getNutritionalFacts() {
        return recipe.getNutritionalFacts();
    }

    @Override
    public List<String> getProductReferences() {
        return recipe.getProductReferences();
    }

    @Nullable
    @Override
    public SCRATCHPair<Boolean, String> getIsInFlyerAndMealProteinUrl() {
        return recipe.getIsInFlyerAndMealProteinUrl();
    }

    @Nullable
    @Override
    public String getTypeOfDish() {
        return recipe.getTypeOfDish();
    }

    @Nullable
    @Override
    public String getImageUrl() {
        return recipe.getImageUrl();
    }

    @Nullable
    @Override
    public String getRecipeUrl() {
        return recipe.getRecipeUrl();
    }

    @Nullable
    @Override
    public String getPreparationTime() {
        return recipe.getPreparationTime();
    }

    @Nullable
    @Override
    public String getCookTime() {
        return recipe.getCookTime();
    }

    @Nullable
    @Override
    public String getPortions() {
        return recipe.getPortions();
    }

    @Nullable
    @Override
    public String getId() {
        return recipe.getId();
    }

    @Nullable
    @Override
    public String getTitle() {
        return recipe.getTitle();
    }
}
