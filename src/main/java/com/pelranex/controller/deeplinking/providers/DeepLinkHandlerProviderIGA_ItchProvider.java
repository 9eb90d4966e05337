/*
 * Itch factory that builds a new DeepLinkHandlerProviderIGA on each get(). It takes all six
 * constructor arguments from the scope by type, with no qualifier.
 */
package com.pelranex.controller.deeplinking.providers;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.environment.Environment;
import com.pelranex.service.DateFormatter;
import com.pelranex.util.stamps.StampsActionFactory;

public final class DeepLinkHandlerProviderIGA_ItchProvider
    extends ItchNewInstanceProvider<DeepLinkHandlerProviderIGA> {
  @Override
  public DeepLinkHandlerProviderIGA get() {
    // Arguments follow the constructor's order. Environment is requested by its base type and cast
    // to EnvironmentIGA inside the constructor, so the scope must hold an IGA environment under
    // that type or construction fails.
    return new DeepLinkHandlerProviderIGA(
        scope.get(ItchType.of(StampsActionFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(DateFormatter.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(TimezoneProvider.class), ItchQualifierValues.empty()));
  }
}
