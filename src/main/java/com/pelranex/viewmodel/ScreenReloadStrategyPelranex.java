/*
 * Gives ScreenReloadStrategyBase a ShouldReloadScreenObservablePelranex built once from six
 * injected services, including the UserController that the observable watches for store and
 * hasAirMilesNumber changes; getConcreteReloadObservable returns that single instance.
 */
package com.pelranex.viewmodel;

import com.mirego.scratch.core.clock.SCRATCHAlarmClock;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.controller.UserController;
import com.pelranex.preferences.AdminControlPanel;

@FieldsAndParametersAreNonnullByDefault
public class ScreenReloadStrategyPelranex extends ScreenReloadStrategyBase {

    /**
     * Final and set only in the constructor, so every call to the override returns this same
     * observable.
     */
    private final ShouldReloadScreenObservablePelranex shouldReloadObservable;

    ScreenReloadStrategyPelranex(ApplicationContext applicationContext,
                               SCRATCHConnectivityService connectivityService,
                               SCRATCHAlarmClock alarmClock,
                               UserController userController,
                               ConfigurationService configurationService,
                               AdminControlPanel adminControlPanel
    ) {
        // Arguments pass straight through in the order the constructor received them, application
        // context first.
        shouldReloadObservable = new ShouldReloadScreenObservablePelranex(applicationContext,
                connectivityService,
                alarmClock,
                userController,
                configurationService,
                adminControlPanel
        );
    }

    @Override
    protected AbstractShouldReloadScreenObservable getConcreteReloadObservable() {
        return shouldReloadObservable;
    }
}
