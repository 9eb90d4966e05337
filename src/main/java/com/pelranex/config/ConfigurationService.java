package com.pelranex.config;

import com.mirego.scratch.core.event.SCRATCHObservable;

import javax.annotation.Nullable;

public interface ConfigurationService {
    /**
     * Downloads the configuration; the result is published on getConfigurationReadyObservable.
     */
    void loadConfiguration();

    /**
     * Emits after each load: the configuration, or null when the load failed.
     */
    SCRATCHObservable<Configuration> getConfigurationReadyObservable();

    /**
     * The last configuration loaded, null before the first successful load.
     */
    @Nullable
    Configuration getConfiguration();

    /**
     * Emits false when the server refuses the current session's token for the configuration.
     */
    SCRATCHObservable<Boolean> isAuthorizedToFetchSettings();
}
