/*
 * Builds a new MyOffersControllerImpl on every get call. Its LocalizedStringSource and
 * MyOffersService come from the injection scope with empty qualifiers, in the order the
 * constructor expects.
 */
package com.pelranex.controller.impl.pelranex;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.service.MyOffersService;

public final class MyOffersControllerImpl_ItchProvider extends ItchNewInstanceProvider<MyOffersControllerImpl> {
  @Override
  public MyOffersControllerImpl get() {
    return new MyOffersControllerImpl(
        scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(MyOffersService.class), ItchQualifierValues.empty()));
  }
}
