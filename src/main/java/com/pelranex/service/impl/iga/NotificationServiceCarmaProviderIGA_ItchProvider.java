/*
 * Creates a new NotificationServiceCarmaProviderIGA on each get call, pulling each of its seven
 * dependencies from the scope by type with empty qualifiers, in the constructor's parameter order.
 */
package com.pelranex.service.impl.iga;

import com.mirego.itch.core.property.ItchPropertyResolver;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.pelranex.api.carma.NotificationsHttpOperationFactoryCarma;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.DeviceService;
import com.pelranex.service.LanguageService;

public final class NotificationServiceCarmaProviderIGA_ItchProvider extends ItchNewInstanceProvider<NotificationServiceCarmaProviderIGA> {
    @Override
    public NotificationServiceCarmaProviderIGA get() {
        // Each instance has its own currentToken and subscription manager, so token state is not
        // shared between instances built here.
        return new NotificationServiceCarmaProviderIGA(
            scope.get(ItchType.of(NotificationsHttpOperationFactoryCarma.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(ItchPropertyResolver.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DeviceService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(LanguageService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DateFormatter.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty())
        );
    }
}
