/*
 * Recipe controller variant that passes the HTTP operation factory and the string source to the
 * base controller and changes only how a fetched recipe is turned into view data.
 */
package com.pelranex.controller.impl.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.api.overture.RecipeHttpOperationFactoryOverture;
import com.pelranex.controller.viewdata.impl.overture.RecipeViewDataImplOverture;
import com.pelranex.controller.viewdata.impl.overture.RecipeViewDataImplOvertureWithoutNutritionalFacts;
import com.pelranex.model.overture.RecipeOverture;

class RecipeControllerIGA extends BaseRecipeController {

    RecipeControllerIGA(
        RecipeHttpOperationFactoryOverture recipeHttpOperationFactoryOverture,
        LocalizedStringSource localizedStringSource
    ) {
        super(recipeHttpOperationFactoryOverture, localizedStringSource);
    }

    /**
     * Wraps the recipe in the view-data type without nutritional facts, creating a new wrapper on
     * each call.
     */
    @Override
    protected RecipeViewDataImplOverture buildRecipeViewData(RecipeOverture recipeOverture) {
        return new RecipeViewDataImplOvertureWithoutNutritionalFacts(recipeOverture);
    }
}
