/*
 * Forwards the AppInitializationController interface to InitializationService. The initialization
 * observable is returned as the service's own, with no mapping, and marking the login screen as
 * seen goes straight to the service. The class holds no state besides the service.
 */
package com.pelranex.controller.impl;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.AppInitializationController;
import com.pelranex.controller.viewdata.AppInitializationViewData;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.service.InitializationService;

/**
 * Gives the screens the start-up outcome of the initialization service.
 */
public class AppInitializationControllerImpl implements AppInitializationController {
    private final InitializationService initializationService;

    /**
     * Package-private; instances come from its Itch provider or other code in this package.
     */
    AppInitializationControllerImpl(InitializationService initializationService) {
        this.initializationService = initializationService;
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<AppInitializationViewData>> getAppInitializedObservable() {
        return initializationService.getInitializationObservable();
    }

    @Override
    public void setLoginScreenSeen() {
        initializationService.setLoginScreenSeen();
    }
}
