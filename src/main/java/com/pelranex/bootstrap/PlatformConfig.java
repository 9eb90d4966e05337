package com.pelranex.bootstrap;

/**
 * Platform values that become fixed properties of the scope's property resolver.
 */
public interface PlatformConfig {

    String pushProvider();

    boolean privacySettingsActive();

    String applicationId();
}
