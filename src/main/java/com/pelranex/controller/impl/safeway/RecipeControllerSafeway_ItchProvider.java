/*
 * Creates a new RecipeControllerSafeway on each get call. It pulls the Safeway recipe operation
 * factory and the LocalizedStringSource from the injection scope with empty qualifiers. Being in
 * the same package lets it reach the package-private constructor.
 */
package com.pelranex.controller.impl.safeway;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.api.safeway.RecipeHttpOperationFactorySafeway;

public final class RecipeControllerSafeway_ItchProvider extends ItchNewInstanceProvider<RecipeControllerSafeway> {
  @Override
  public RecipeControllerSafeway get() {
    return new RecipeControllerSafeway(
        scope.get(ItchType.of(RecipeHttpOperationFactorySafeway.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
  }
}
