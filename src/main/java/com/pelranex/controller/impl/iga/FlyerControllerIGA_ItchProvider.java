/*
 * Lets the Itch scope create FlyerControllerIGA, whose package-private constructor needs only the
 * flyer operation factory, looked up by type with no qualifier.
 */
package com.pelranex.controller.impl.iga;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.api.overture.FlyerHttpOperationFactoryOverture;

public final class FlyerControllerIGA_ItchProvider extends ItchNewInstanceProvider<FlyerControllerIGA> {
  @Override
  public FlyerControllerIGA get() {
    return new FlyerControllerIGA(
        scope.get(ItchType.of(FlyerHttpOperationFactoryOverture.class), ItchQualifierValues.empty()));
  }
}
