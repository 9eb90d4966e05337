/*
 * Exposes app start-up as an observable of callback results wrapping initialization view data, and
 * lets callers record that the login screen was seen.
 */
package com.pelranex.service;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.AppInitializationViewData;
import com.pelranex.controller.viewdata.CallbackResultViewData;

public interface InitializationService {
    SCRATCHObservable<CallbackResultViewData<AppInitializationViewData>> getInitializationObservable();

    void setLoginScreenSeen();
}
