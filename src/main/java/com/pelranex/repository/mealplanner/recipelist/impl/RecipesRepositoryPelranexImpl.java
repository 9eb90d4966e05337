package com.pelranex.repository.mealplanner.recipelist.impl;

import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.pelranex.api.pelranex.RecipeHttpOperationFactoryPelranex;
import com.pelranex.context.LanguageProvider;

/**
 * Pelranex recipe repository. All behaviour is inherited from RecipesRepositoryFamilyPelranex; only
 * the HTTP operation factory type differs.
 */
public class RecipesRepositoryPelranexImpl extends RecipesRepositoryFamilyPelranex {

    public RecipesRepositoryPelranexImpl(RecipeHttpOperationFactoryPelranex recipeHttpOperationFactory,
                                       SCRATCHDateProvider dateProvider,
                                       LanguageProvider languageProvider) {
        super(recipeHttpOperationFactory, dateProvider, languageProvider);
    }
}
