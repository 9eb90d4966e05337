package com.pelranex.environment;

import com.pelranex.environment.paysafe.PaysafeEnvironment;

import edu.umd.cs.findbugs.annotations.ReturnValuesAreNonnullByDefault;

/**
 * Server addresses and keys of one deployment of the app's back ends.
 */
@ReturnValuesAreNonnullByDefault
public interface Environment {

    /**
     * Default base URL of the commerce API, used until the kill switch names another one.
     */
    String getBaseUrl();

    /**
     * Base URL that the remote configuration (kill switch) file is read from.
     */
    String getRemoteConfigurationBaseUrl();

    String getStampsEntryPointBaseUrl();

    PaysafeEnvironment getPaySafeEnvironment();
}
