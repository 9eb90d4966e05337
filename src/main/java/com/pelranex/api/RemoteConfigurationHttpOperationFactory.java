/*
 * Declares the single remote configuration request, returned as an operation to run.
 */
package com.pelranex.api;

import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.model.RemoteConfigurationResponse;

public interface RemoteConfigurationHttpOperationFactory {
    SCRATCHHttpOperation<RemoteConfigurationResponse> fetchKillSwitchConfiguration();
}
