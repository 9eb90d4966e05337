package com.pelranex.service;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Facts about the device and the installed app.
 */
@ParametersAreNonnullByDefault
public interface DeviceService {

    enum Platform {
        ANDROID,
        IOS
    }

    /**
     * Kind of the active data connection, with a readable name for support emails.
     */
    enum NetworkType {
        NONE("None"),
        WIFI("Wi-Fi"),
        ETHERNET("Ethernet"),
        CELLULAR_2G("2G"),
        CELLULAR_3G("3G"),
        CELLULAR_4G("4G"),
        CELLULAR_5G("5G"),
        CELLULAR("Cellular"),
        OTHER("Other");

        private final String name;

        NetworkType(final String name) {
            this.name = name;
        }

        @Nonnull
        public String getName() {
            return name;
        }
    }

    @Nonnull
    Platform getNativePlatform();

    @Nonnull
    String getOsVersion();

    /**
     * Stable for this installation.
     */
    @Nonnull
    String getDeviceId();

    @Nonnull
    String getDeviceName();

    /**
     * Manufacturer and model, e.g. "Google Pixel 8".
     */
    @Nonnull
    String getDeviceMarketingName();

    @Nonnull
    String getAppVersion();

    @Nonnull
    String getDeviceLanguage();

    /**
     * Screen density rounded to a whole scale factor: 1, 2, 3...
     */
    int getScale();

    boolean canSendMail();

    @Nonnull
    NetworkType getNetworkType();
}
