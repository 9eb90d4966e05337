/*
 * Itch provider that builds a new CategoryControllerImpl on every get(), taking the Overture
 * category operation factory registered in the scope without a qualifier.
 */
package com.pelranex.controller.impl;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.api.overture.CategoryHttpOperationFactoryOverture;

public final class CategoryControllerImpl_ItchProvider extends ItchNewInstanceProvider<CategoryControllerImpl> {
  @Override
  public CategoryControllerImpl get() {
    return new CategoryControllerImpl(
        scope.get(ItchType.of(CategoryHttpOperationFactoryOverture.class), ItchQualifierValues.empty()));
  }
}
