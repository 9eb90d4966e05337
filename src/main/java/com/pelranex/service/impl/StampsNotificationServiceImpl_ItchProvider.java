/*
 * Supplies a new StampsNotificationServiceImpl on each get(), with the subscription service and
 * key-value storage resolved unqualified, in constructor order.
 */
package com.pelranex.service.impl;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;

public final class StampsNotificationServiceImpl_ItchProvider extends ItchNewInstanceProvider<StampsNotificationServiceImpl> {
    @Override
    public StampsNotificationServiceImpl get() {
        // The constructor queries isEnabled when a push token is stored, so each get() can start a
        // lookup.
        return new StampsNotificationServiceImpl(
                scope.get(ItchType.of(StampsNotificationSubscriptionService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()));
    }
}
