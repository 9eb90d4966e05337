/*
 * Gives ScreenReloadStrategyBase its concrete reload observable: the constructor builds one
 * ShouldReloadScreenObservableOverture from six injected services, and getConcreteReloadObservable
 * hands back that instance.
 */
package com.pelranex.viewmodel;

import com.mirego.scratch.core.clock.SCRATCHAlarmClock;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.service.ValidityPeriodService;

@FieldsAndParametersAreNonnullByDefault
public class ScreenReloadStrategyOverture extends ScreenReloadStrategyBase {
    /**
     * Final and assigned exactly once in the constructor, so the strategy and its observable share
     * one lifetime and the override never returns a different object.
     */
    private final ShouldReloadScreenObservableOverture shouldReloadObservable;

    /**
     * Builds its own reload observable once, so every call to getConcreteReloadObservable returns
     * this same instance. Connectivity comes before the application context here, which is the
     * reverse of the Pelranex variant.
     */
    ScreenReloadStrategyOverture(SCRATCHConnectivityService connectivityService,
                                 ApplicationContext applicationContext,
                                 SCRATCHAlarmClock alarmClock,
                                 ValidityPeriodService validityPeriodService,
                                 ConfigurationService configurationService,
                                 AdminControlPanel adminControlPanel
    ) {
        // The observable takes its arguments in a different order from this constructor's own:
        // application context first, then connectivity.
        shouldReloadObservable = new ShouldReloadScreenObservableOverture(applicationContext,
                connectivityService,
                alarmClock,
                validityPeriodService,
                configurationService,
                adminControlPanel
        );
    }

    /**
     * Needs no null check, because the final field is assigned unconditionally in the constructor
     * before any caller can reach this method.
     */
    @Override
    protected AbstractShouldReloadScreenObservable getConcreteReloadObservable() {
        return shouldReloadObservable;
    }
}
