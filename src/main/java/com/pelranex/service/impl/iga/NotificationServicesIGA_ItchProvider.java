/*
 * Creates a new NotificationServicesIGA on each get by looking up its seven dependencies in the
 * scope by type, with empty qualifiers, and passing them in the order the constructor declares.
 */
package com.pelranex.service.impl.iga;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.service.AnalyticUserProperties;
import com.pelranex.service.NotificationServiceCarmaProvider;
import com.pelranex.service.StampsNotificationService;

public final class NotificationServicesIGA_ItchProvider extends ItchNewInstanceProvider<NotificationServicesIGA> {
    @Override
    public NotificationServicesIGA get() {
        // The argument order must match the constructor's parameter list, because two mismatched
        // types would not fit their slots.
        return new NotificationServicesIGA(
                scope.get(com.mirego.itch.core.type.ItchType.of(NotificationServiceOvertureProvider.class), ItchQualifierValues.empty()),
                scope.get(com.mirego.itch.core.type.ItchType.of(NotificationServiceCarmaProvider.class), ItchQualifierValues.empty()),
                scope.get(com.mirego.itch.core.type.ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()),
                scope.get(com.mirego.itch.core.type.ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()),
                scope.get(com.mirego.itch.core.type.ItchType.of(StampsNotificationService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AnalyticUserProperties.class), ItchQualifierValues.empty())
        );
    }
}
