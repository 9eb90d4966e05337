/*
 * Recipe controller that reuses the shared base recipe flow and supplies its own step: wrapping
 * each RecipeOverture model in RecipeViewDataImplOverture view data.
 */
package com.pelranex.controller.impl.thrifty;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.api.overture.RecipeHttpOperationFactoryOverture;
import com.pelranex.controller.impl.iga.BaseRecipeController;
import com.pelranex.controller.viewdata.impl.overture.RecipeViewDataImplOverture;
import com.pelranex.model.overture.RecipeOverture;

public class RecipeControllerThriftyFoods extends BaseRecipeController {
    /**
     * Package-private, so instances come from the provider class in this package.
     */
    RecipeControllerThriftyFoods(RecipeHttpOperationFactoryOverture recipeHttpOperationFactoryB2C, LocalizedStringSource localizedStringSource) {
        super(recipeHttpOperationFactoryB2C, localizedStringSource);
    }

    @Override
    protected RecipeViewDataImplOverture buildRecipeViewData(RecipeOverture recipe){
        // Wraps the model directly, with no extra transformation.
        return new RecipeViewDataImplOverture(recipe);
    }
}
