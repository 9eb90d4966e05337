package com.pelranex.model.mealplanner.recipe;

/**
 * Kind of a recipe ingredient: one bought for the recipe, or a common pantry item the user
 * usually has at home (the meal planner's pantry lists these).
 */
public enum IngredientType {
    RECIPE_INGREDIENT,
    COMMON_PANTRY_ITEM
}
