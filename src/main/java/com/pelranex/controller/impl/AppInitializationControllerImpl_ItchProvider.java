package com.pelranex.controller.impl;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.service.InitializationService;

/**
 * Builds a new AppInitializationControllerImpl on every get(), resolving each dependency from the
 * scope with no qualifier.
 */
public final class AppInitializationControllerImpl_ItchProvider
        extends ItchNewInstanceProvider<AppInitializationControllerImpl>
{
    @Override
    public AppInitializationControllerImpl get()
    {
        // Dependencies
        final InitializationService dependencyFor_initializationService = scope.get(ItchType.of(InitializationService.class), ItchQualifierValues.empty());

        // Instantiation
        return new AppInitializationControllerImpl(dependencyFor_initializationService);
    }
}
