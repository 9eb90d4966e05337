package com.pelranex.environment;

import java.util.Map;

/**
 * The environments this build knows, by name.
 */
public class EnvironmentProvider {

    private final Map<String, Environment> environments;

    public EnvironmentProvider(final Map<String, Environment> environments) {
        this.environments = environments;
    }

    /**
     * Throws IllegalArgumentException for a name this build does not know, so start-up stops
     * instead of running against no server.
     */
    public Environment getEnvironment(final String name) {
        final Environment environment = environments.get(name);
        if (environment == null) {
            throw new IllegalArgumentException("Unknown environment " + name);
        }
        return environment;
    }
}
