/*
 * Exposes a recipe summary's fields for display, and every getter returns null when the summary is
 * null.
 */
package com.pelranex.controller.viewdata.impl.pelranex;

import com.pelranex.controller.viewdata.RecipeSummaryViewData;
import com.pelranex.model.pelranex.RecipeSummaryPelranex;

public class RecipeSummaryViewDataImplPelranex implements RecipeSummaryViewData {

    private RecipeSummaryPelranex recipeSummary;
    private final String portions;

    public RecipeSummaryViewDataImplPelranex(RecipeSummaryPelranex recipeSummaryPelranex) {
        this.recipeSummary = recipeSummaryPelranex;
        // Parses the portions once here through PelranexRecipeViewDataUtils, and getPortions
        // returns that stored result rather than the raw field.
        this.portions = recipeSummaryPelranex != null ? PelranexRecipeViewDataUtils.parseServingsFromPortions(recipeSummaryPelranex.portions()) : null;
    }

    @Override
    public String getId() {
        return recipeSummary != null ? recipeSummary.id() : null;
    }

    @Override
    public String getImageUrl() {
        return recipeSummary != null ? recipeSummary.imageUrl() : null;
    }

    @Override
    public String getTitle() {
        return recipeSummary != null ? recipeSummary.displayName() : null;
    }

    @Override
    public String getRecipeUrl() {
        return recipeSummary != null ? recipeSummary.recipeUrl() : null;
    }

    @Override
    public String getPreparationTime() {
        return recipeSummary != null ? recipeSummary.prepTime() : null;
    }

    @Override
    public String getCookTime() {
        return recipeSummary != null ? recipeSummary.cookTime() : null;
    }

    @Override
    public String getPortions() {
        return portions;
    }
}
