/*
 * Itch provider that builds a new NotificationsControllerImpl on each get().
 */
package com.pelranex.controller.impl;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.controller.NotificationSegmentProvider;
import com.pelranex.service.NotificationsService;

public final class NotificationsControllerImpl_ItchProvider
        extends ItchNewInstanceProvider<NotificationsControllerImpl>
{
    @Override
    public NotificationsControllerImpl get()
    {
        // The four dependencies are looked up in the scope without a qualifier and passed in
        // constructor order: notifications service, segment provider, key-value storage, then the
        // localized string source.
        return new NotificationsControllerImpl(
                scope.get(ItchType.of(NotificationsService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(NotificationSegmentProvider.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
    }
}
