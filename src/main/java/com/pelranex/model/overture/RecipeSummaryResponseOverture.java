package com.pelranex.model.overture;

import java.util.List;

/**
 * A list of recipes in their light form (home highlights, recipes of the week, weekly menu).
 */
public final class RecipeSummaryResponseOverture {
    private final List<RecipeOverture> recipes;

    public RecipeSummaryResponseOverture(List<RecipeOverture> recipes) {
        this.recipes = recipes;
    }

    public List<RecipeOverture> recipes() {
        return recipes;
    }
}
