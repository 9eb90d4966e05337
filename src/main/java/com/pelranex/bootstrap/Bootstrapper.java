package com.pelranex.bootstrap;

/**
 * Platform side of the start-up: what Bootstrap.init needs to wire CoreScope.
 */
public interface Bootstrapper {

    String banner();

    PlatformConfig platformConfig();

    ServiceProvider serviceProvider();

    /**
     * Name of the environment that EnvironmentProvider looks up.
     */
    String environmentName();
}
