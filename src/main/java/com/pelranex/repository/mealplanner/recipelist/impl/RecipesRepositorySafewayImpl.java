package com.pelranex.repository.mealplanner.recipelist.impl;

import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.pelranex.api.safeway.RecipeHttpOperationFactorySafeway;
import com.pelranex.context.LanguageProvider;

/**
 * Safeway recipe repository. All behaviour is inherited from RecipesRepositoryFamilyPelranex; only
 * the HTTP operation factory type differs.
 */
public class RecipesRepositorySafewayImpl extends RecipesRepositoryFamilyPelranex {

    public RecipesRepositorySafewayImpl(RecipeHttpOperationFactorySafeway recipeHttpOperationFactory,
                                        SCRATCHDateProvider dateProvider,
                                        LanguageProvider languageProvider) {
        super(recipeHttpOperationFactory, dateProvider, languageProvider);
    }
}
