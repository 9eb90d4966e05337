/*
 * Builds a new RecipesRepositoryThriftyFoodsImpl on each get call, resolving the Overture recipe
 * HTTP operation factory, the date provider and the language provider from the inherited scope by
 * type with empty qualifiers. Because it sits in the same package, it can construct the
 * package-private repository class directly.
 */
package com.pelranex.repository.mealplanner.recipelist.impl;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.pelranex.api.overture.RecipeHttpOperationFactoryOverture;
import com.pelranex.context.LanguageProvider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecipesRepositoryThriftyFoodsImpl_ItchProvider extends ItchNewInstanceProvider<RecipesRepositoryThriftyFoodsImpl> {
  @Override
  public RecipesRepositoryThriftyFoodsImpl get() {
    return new RecipesRepositoryThriftyFoodsImpl(scope.get(ItchType.of(RecipeHttpOperationFactoryOverture.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty()), scope.get(ItchType.of(LanguageProvider.class), ItchQualifierValues.empty()));
  }
}
