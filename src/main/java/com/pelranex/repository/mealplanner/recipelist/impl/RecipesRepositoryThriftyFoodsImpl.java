/*
 * Recipe repository variant that reuses RecipesRepositoryOverture unchanged, passing its Overture
 * HTTP operation factory, date provider and language provider straight to the parent. The class is
 * package-private, so only code in this package, such as its Itch provider, can construct it by
 * name.
 */
package com.pelranex.repository.mealplanner.recipelist.impl;

import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.api.overture.RecipeHttpOperationFactoryOverture;
import com.pelranex.context.LanguageProvider;

@FieldsAndParametersAreNonnullByDefault
class RecipesRepositoryThriftyFoodsImpl extends RecipesRepositoryOverture {
    public RecipesRepositoryThriftyFoodsImpl(RecipeHttpOperationFactoryOverture recipeHttpOperationFactory,
                                             SCRATCHDateProvider dateProvider,
                                             LanguageProvider languageProvider) {
        super(recipeHttpOperationFactory, dateProvider, languageProvider);
    }
}
