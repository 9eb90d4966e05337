/*
 * Itch factory that makes a new AnalyticsControllerImpl on each get(). It takes the
 * AnalyticsService from the scope by type, with no qualifier. Being in the same package, it can
 * call the package-private constructor.
 */
package com.pelranex.controller.impl;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.service.AnalyticsService;

public final class AnalyticsControllerImpl_ItchProvider
        extends ItchNewInstanceProvider<AnalyticsControllerImpl>
{
    @Override
    public AnalyticsControllerImpl get()
    {
        // Dependencies
        final AnalyticsService dependencyFor_analyticsService = scope.get(ItchType.of(AnalyticsService.class), ItchQualifierValues.empty());

        // Instantiation
        return new AnalyticsControllerImpl(dependencyFor_analyticsService);
    }
}
