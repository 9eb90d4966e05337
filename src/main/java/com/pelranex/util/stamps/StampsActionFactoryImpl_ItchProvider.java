/*
 * Creates a new StampsActionFactoryImpl on every call to get, passing the URL factory, analytics
 * controller, key-value storage and stamps notification service that the Itch scope binds.
 */
package com.pelranex.util.stamps;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.service.StampsNotificationService;

public final class StampsActionFactoryImpl_ItchProvider extends ItchNewInstanceProvider<StampsActionFactoryImpl> {
    @Override
    public StampsActionFactoryImpl get() {
        // Arguments follow the constructor's parameter order; each lookup uses an empty qualifier,
        // so a change to the constructor's parameters must be mirrored here.
        return new StampsActionFactoryImpl(
                scope.get(ItchType.of(StampsUrlFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(StampsNotificationService.class), ItchQualifierValues.empty()));
    }
}
