/*
 * Maps the connection type stream of the connectivity service into reachability results. The
 * stream is built once when the controller is created and is returned as is to every caller.
 */
package com.pelranex.controller.impl;

import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.ConnectivityController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.ReachabilityStateViewData;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.controller.viewdata.impl.ReachabilityStateViewDataImpl;

/**
 * Reachability from the connectivity service: any connection type other than NO_INTERNET counts
 * as reachable.
 */
public class ConnectivityControllerImpl implements ConnectivityController {
    /**
     * Every emission is built as a successful result, so this stream carries no error results.
     */
    private final SCRATCHObservable<CallbackResultViewData<ReachabilityStateViewData>> reachabilityStateObservable;

    public ConnectivityControllerImpl(SCRATCHConnectivityService connectivityService) {
        // The mapping runs once per connection type the service emits; only the comparison with
        // NO_INTERNET decides the reachable flag.
        reachabilityStateObservable = connectivityService.getConnectionTypeObservable()
                .map(connectionType -> new CallbackResultViewDataImpl<ReachabilityStateViewData>(
                        new ReachabilityStateViewDataImpl(connectionType != SCRATCHConnectivityService.ConnectionType.NO_INTERNET)));
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<ReachabilityStateViewData>> getReachabilityStateObservable() {
        return reachabilityStateObservable;
    }
}
