/*
 * Contract for obtaining an HTTP operation that fetches the app's Configuration.
 */
package com.pelranex.api.overture;

import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.config.Configuration;

public interface ConfigurationHttpOperationFactoryOverture {
    SCRATCHHttpOperation<Configuration> getConfiguration();
}
