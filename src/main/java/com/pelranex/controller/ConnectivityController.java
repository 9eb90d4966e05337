package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.ReachabilityStateViewData;

public interface ConnectivityController {
    /**
     * Gives the current reachability to each new subscriber, then every change.
     */
    SCRATCHObservable<CallbackResultViewData<ReachabilityStateViewData>> getReachabilityStateObservable();
}
