/*
 * Serializable ingredient with a description, keywords and a type. The UPC, image URL and
 * ingredient id may each be null, but the UPC quantity is declared non-null.
 */
package com.pelranex.controller.viewdata;

import com.pelranex.model.mealplanner.recipe.IngredientType;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface IngredientViewData extends Serializable {
    @Nullable
    String getUpc();

    /**
     * Boxed Double that is declared non-null, so callers can unbox it without a null check.
     */
    @Nonnull
    Double getUpcQuantity();

    String getDescription();

    String getKeywords();

    @Nullable
    String getImageUrl();

    Boolean getIsInFlyer();

    IngredientType getIngredientType();

    @Nullable
    String getIngredientId();
}
