package com.pelranex.service.impl.iga;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.api.overture.StoreHttpOperationFactoryOverture;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.context.iga.AuthenticationServiceIGA;

/**
 * Builds a new StoreServiceOverture on every get(); the lookups follow the constructor's parameter
 * order. The instance registers itself with the AuthenticationServiceIGA it is given.
 */
public final class StoreServiceOverture_ItchProvider extends ItchNewInstanceProvider<StoreServiceOverture> {
    @Override
    public StoreServiceOverture get() {
        return new StoreServiceOverture(
                scope.get(ItchType.of(AuthenticationServiceIGA.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(StoreHttpOperationFactoryOverture.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty())
        );
    }
}
