/*
 * Dependency-injection provider that builds a new RecipesRepositorySafewayImpl on every get call.
 * It looks up each of the three constructor arguments from the inherited scope by type, with an
 * empty qualifier: the Safeway recipe HTTP operation factory, the date provider and the language
 * provider.
 */
package com.pelranex.repository.mealplanner.recipelist.impl;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.pelranex.api.safeway.RecipeHttpOperationFactorySafeway;
import com.pelranex.context.LanguageProvider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecipesRepositorySafewayImpl_ItchProvider extends ItchNewInstanceProvider<RecipesRepositorySafewayImpl> {
  @Override
  public RecipesRepositorySafewayImpl get() {
    return new RecipesRepositorySafewayImpl(scope.get(ItchType.of(RecipeHttpOperationFactorySafeway.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty()), scope.get(ItchType.of(LanguageProvider.class), ItchQualifierValues.empty()));
  }
}
