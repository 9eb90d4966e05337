/*
 * Itch provider for ScreenReloadStrategyOverture: each get() call resolves the six constructor
 * dependencies from the provider's scope, all with empty qualifiers, and builds a fresh strategy,
 * which in turn builds its own reload observable.
 */
package com.pelranex.viewmodel;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.clock.SCRATCHAlarmClock;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.service.ValidityPeriodService;

public final class ScreenReloadStrategyOverture_ItchProvider extends ItchNewInstanceProvider<ScreenReloadStrategyOverture> {
    @Override
    public ScreenReloadStrategyOverture get() {
        // Arguments follow the constructor's order, with the connectivity service before the
        // application context; every lookup uses empty qualifiers, so the unqualified binding of
        // each type is the one used.
        return new ScreenReloadStrategyOverture(
                scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()), 
                scope.get(ItchType.of(SCRATCHAlarmClock.class), ItchQualifierValues.empty()), 
                scope.get(ItchType.of(ValidityPeriodService.class), ItchQualifierValues.empty()), 
                scope.get(ItchType.of(ConfigurationService.class), ItchQualifierValues.empty()), 
                scope.get(ItchType.of(AdminControlPanel.class), ItchQualifierValues.empty())
        );
    }
}
