package com.pelranex.controller.viewdata.impl.overture;

import com.pelranex.controller.viewdata.RecipeNutritionalFactsViewData;
import com.pelranex.model.overture.RecipeOverture;

import javax.annotation.Nullable;

/**
 * The same recipe with its nutritional facts hidden, for banners that do not show them.
 */
public class RecipeViewDataImplOvertureWithoutNutritionalFacts extends RecipeViewDataImplOverture {

    public RecipeViewDataImplOvertureWithoutNutritionalFacts(final RecipeOverture recipe) {
        super(recipe);
    }

    @Nullable
    @Override
    public RecipeNutritionalFactsViewData getNutritionalFacts() {
        return null;
    }
}
