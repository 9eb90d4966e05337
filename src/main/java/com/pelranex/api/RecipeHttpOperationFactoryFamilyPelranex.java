package com.pelranex.api;

import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.model.pelranex.RecipePelranex;

/**
 * Recipe requests of the Pelranex banners' recipe service, shared by their factories.
 */
public interface RecipeHttpOperationFactoryFamilyPelranex {
    SCRATCHHttpOperation<RecipePelranex> getRecipeDetail(String recipeId);
}
