/*
 * Itch provider for ScreenReloadStrategyPelranex: every get() call resolves the six constructor
 * dependencies, including UserController, from the scope with empty qualifiers and returns a newly
 * constructed strategy.
 */
package com.pelranex.viewmodel;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.clock.SCRATCHAlarmClock;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.controller.UserController;
import com.pelranex.preferences.AdminControlPanel;

public final class ScreenReloadStrategyPelranex_ItchProvider extends ItchNewInstanceProvider<ScreenReloadStrategyPelranex> {
    @Override
    public ScreenReloadStrategyPelranex get() {
        // Lookups run in constructor order, application context first and connectivity second, the
        // reverse of the Overture provider; because all six types differ, a misordered argument
        // fails to compile.
        return new ScreenReloadStrategyPelranex(
                scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()), 
                scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()), 
                scope.get(ItchType.of(SCRATCHAlarmClock.class), ItchQualifierValues.empty()), 
                scope.get(ItchType.of(UserController.class), ItchQualifierValues.empty()), 
                scope.get(ItchType.of(ConfigurationService.class), ItchQualifierValues.empty()), 
                scope.get(ItchType.of(AdminControlPanel.class), ItchQualifierValues.empty())
        );
    }
}
