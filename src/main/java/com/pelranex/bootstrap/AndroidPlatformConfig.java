package com.pelranex.bootstrap;

import com.pelranex.BuildConfig;

public class AndroidPlatformConfig implements PlatformConfig {

    /**
     * Push messages reach Android devices through Firebase Cloud Messaging.
     */
    @Override
    public String pushProvider() {
        return "FCM";
    }

    @Override
    public boolean privacySettingsActive() {
        return true;
    }

    @Override
    public String applicationId() {
        return BuildConfig.APPLICATION_ID;
    }
}
