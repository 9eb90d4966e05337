/*
 * Exposes app initialization as an observable callback result, plus a call recording that the
 * login screen has been seen.
 */
package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.AppInitializationViewData;
import com.pelranex.controller.viewdata.CallbackResultViewData;

public interface AppInitializationController {
    SCRATCHObservable<CallbackResultViewData<AppInitializationViewData>> getAppInitializedObservable();

    void setLoginScreenSeen();
}
