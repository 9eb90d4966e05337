/*
 * Itch provider that builds a new NotificationSegmentProviderIGA on each get() call, resolving its
 * six dependencies from the scope by type with empty qualifiers.
 */
package com.pelranex.controller.impl.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.context.iga.AuthenticationServiceIGA;
import com.pelranex.service.FeatureSetService;
import com.pelranex.service.StampsNotificationService;

public final class NotificationSegmentProviderIGA_ItchProvider
    extends ItchNewInstanceProvider<NotificationSegmentProviderIGA> {
  @Override
  public NotificationSegmentProviderIGA get() {
    // Arguments are resolved in the constructor's parameter order; the constructor reads
    // observables from these services right away, so each resolved service must already be able to
    // supply them.
    return new NotificationSegmentProviderIGA(
        scope.get(ItchType.of(AuthenticationServiceIGA.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(StampsNotificationService.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(FeatureSetService.class), ItchQualifierValues.empty()));
  }
}
