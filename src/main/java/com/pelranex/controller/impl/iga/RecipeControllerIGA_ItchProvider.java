/*
 * Creates a new RecipeControllerIGA on each get() call, taking the recipe HTTP operation factory
 * and the localized string source from the scope without qualifiers.
 */
package com.pelranex.controller.impl.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.api.overture.RecipeHttpOperationFactoryOverture;

public final class RecipeControllerIGA_ItchProvider
    extends ItchNewInstanceProvider<RecipeControllerIGA> {
  @Override
  public RecipeControllerIGA get() {
    return new RecipeControllerIGA(
        scope.get(ItchType.of(RecipeHttpOperationFactoryOverture.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
  }
}
