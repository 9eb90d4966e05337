/*
 * Creates a new StampsUrlFactoryImpl on every call to get, from the environment, language service,
 * application context, StampsPwaMarketingIdProvider and device service that its Itch scope binds.
 */
package com.pelranex.util.stamps;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.context.StampsPwaMarketingIdProvider;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.environment.Environment;
import com.pelranex.service.DeviceService;
import com.pelranex.service.LanguageService;

public final class StampsUrlFactoryImpl_ItchProvider extends ItchNewInstanceProvider<StampsUrlFactoryImpl> {
    @Override
    public StampsUrlFactoryImpl get() {
        // Each argument resolves the unqualified binding of its type, in the constructor's
        // parameter order; scope is inherited from the provider base class.
        return new StampsUrlFactoryImpl(
                scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(LanguageService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(StampsPwaMarketingIdProvider.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(DeviceService.class), ItchQualifierValues.empty()));
    }
}
