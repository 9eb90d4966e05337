/*
 * Answers device, app and network questions from Android sources: Build fields, secure settings,
 * system resources, the package manager, and the connectivity and telephony services. Only the
 * application context is kept, so holding this object does not keep an activity alive. getDeviceId
 * is the one method with state: a fallback id written to private preferences the first time it is
 * needed. The other methods read current platform values on each call.
 */
package com.pelranex.services;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.pelranex.BuildConfig;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.service.DeviceService;

import java.util.UUID;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public class DeviceServiceImpl implements DeviceService {
    /**
     * Preference file and key of the fallback device id. Renaming either makes the stored id
     * unreachable, so a new random id is created the next time ANDROID_ID is empty.
     */
    private static final String PREFERENCES = "pelranex_device";
    private static final String KEY_DEVICE_ID = "deviceId";

    private final Context context;

    public DeviceServiceImpl(final Context context) {
        this.context = context.getApplicationContext();
    }

    @Nonnull
    @Override
    public Platform getNativePlatform() {
        return Platform.ANDROID;
    }

    @Nonnull
    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The platform's ANDROID_ID; where the platform gives none, an id made once and kept in
     * preferences.
     */
    @Nonnull
    @Override
    public String getDeviceId() {
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty ANDROID_ID falls through to the stored fallback id.
        if (androidId != null && !androidId.isEmpty()) {
            return androidId;
        }
        final SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String deviceId = preferences.getString(KEY_DEVICE_ID, null);
        // The first call without ANDROID_ID creates a random UUID and apply writes it in the
        // background. Later calls read it back, so they return the same id.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    @Nonnull
    @Override
    public String getDeviceName() {
        return Build.MODEL;
    }

    @Nonnull
    @Override
    public String getDeviceMarketingName() {
        // Manufacturer, then model, with a single space between them.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    @Nonnull
    @Override
    public String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * The system's language, whatever language the app itself is set to.
     */
    @Nonnull
    @Override
    public String getDeviceLanguage() {
        // Reads the system resources rather than the context's, so a locale set only for the app
        // is not seen. Index 0 is the user's first-choice locale.
        return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Override
    public int getScale() {
        // The display density is rounded to the nearest integer: 0.75 gives 1, 1.5 gives 2 and
        // 2.625 gives 3.
        return Math.round(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean canSendMail() {
        // True when at least one installed activity accepts a mailto: send intent.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * The cellular generation needs READ_PHONE_STATE; without it a cellular link is CELLULAR.
     */
    @Nonnull
    @Override
    public NetworkType getNetworkType() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // No active network, or no capabilities for it, means no connection.
        if (capabilities == null) {
            return NetworkType.NONE;
        }
        // Wi-Fi and Ethernet are checked before cellular, so a network with several transports
        // reports the first match in this order.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkType.WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetworkType.ETHERNET;
        }
        // Any other transport, such as Bluetooth, is OTHER.
        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkType.OTHER;
        }
        // getDataNetworkType needs this permission, so without it the generation cannot be read.
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return NetworkType.CELLULAR;
        }
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Maps radio technologies to generations. IWLAN counts as 4G, and unknown or unlisted
        // types fall through to plain CELLULAR.
        switch (telephonyManager.getDataNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NetworkType.CELLULAR_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NetworkType.CELLULAR_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return NetworkType.CELLULAR_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.CELLULAR_5G;
            default:
                return NetworkType.CELLULAR;
        }
    }
}
