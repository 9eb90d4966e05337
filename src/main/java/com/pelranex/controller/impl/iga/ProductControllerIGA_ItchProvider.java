/*
 * Builds ProductControllerIGA for the Itch scope from three unqualified lookups: the product
 * operation factory, the localized string source and the validity period service. Each controller
 * built subscribes to that service in its constructor, so every call to get() opens one more
 * subscription.
 */
package com.pelranex.controller.impl.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.api.overture.ProductHttpOperationFactoryOverture;
import com.pelranex.service.ValidityPeriodService;

public final class ProductControllerIGA_ItchProvider extends ItchNewInstanceProvider<ProductControllerIGA> {
  @Override
  public ProductControllerIGA get() {
    return new ProductControllerIGA(
        scope.get(ItchType.of(ProductHttpOperationFactoryOverture.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(ValidityPeriodService.class), ItchQualifierValues.empty()));
  }
}
