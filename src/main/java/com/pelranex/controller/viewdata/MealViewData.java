/*
 * Recipe view data extended with a non-null meal id and non-null cooked and pantry flags.
 */
package com.pelranex.controller.viewdata;

import javax.annotation.Nonnull;

public interface  MealViewData extends RecipeViewData {
    @Nonnull
    String getMealId();

    @Nonnull
    Boolean getIsCooked();

    @Nonnull
    Boolean hasPantryItems();
}
