package com.pelranex.service.FeatureSet;

import com.mirego.scratch.core.operation.SCRATCHOperation;

import java.util.Map;

/**
 * Makes the operations that fetch the remote feature configuration, as values by key.
 */
public interface RemoteConfigOperationFactory {

    SCRATCHOperation<Map<String, Object>> makeFetchRemoteConfigurationOperation();
}
