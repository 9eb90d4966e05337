/*
 * Adds to Environment the CMS token and base URL, an anonymous token, the remote configuration
 * file name and the Paysafe environment.
 */
package com.pelranex.environment.overture;

import com.pelranex.environment.Environment;
import com.pelranex.environment.paysafe.PaysafeEnvironment;

import edu.umd.cs.findbugs.annotations.ReturnValuesAreNonnullByDefault;

/**
 * Under this annotation, each getter here is treated as returning non-null unless it is marked
 * otherwise.
 */
@ReturnValuesAreNonnullByDefault
public interface EnvironmentOverture extends Environment {

    String getAnonymousToken();

    String getCmsAccessToken();

    String getRemoteConfigurationFileName();

    String getCmsBaseUrl();

    PaysafeEnvironment getPaySafeEnvironment();
}
