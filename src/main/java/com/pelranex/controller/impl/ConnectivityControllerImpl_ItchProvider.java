/*
 * Itch provider that creates a new ConnectivityControllerImpl on each get(), passing the
 * SCRATCHConnectivityService found in the scope without a qualifier. Since the controller builds
 * its stream in its constructor, each instance has its own mapped stream.
 */
package com.pelranex.controller.impl;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;

public final class ConnectivityControllerImpl_ItchProvider
        extends ItchNewInstanceProvider<ConnectivityControllerImpl>
{
    @Override
    public ConnectivityControllerImpl get()
    {
        // Dependencies
        final SCRATCHConnectivityService dependencyFor_connectivityService = scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty());

        // Instantiation
        return new ConnectivityControllerImpl(dependencyFor_connectivityService);
    }
}
