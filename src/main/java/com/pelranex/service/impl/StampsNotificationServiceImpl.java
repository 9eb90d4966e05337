/*
 * Publishes the stamps notification settings as an observable. It reads the push token and the
 * stamps-app-opened flag from key-value storage and asks the subscription service for the
 * subscription's current state. The constructor publishes a state at once, then publishes again
 * when isEnabled answers. Each update publishes again whether it succeeds or fails, so subscribers
 * get a fresh state after every request. Only a success changes active.
 */
package com.pelranex.service.impl;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableImpl;
import com.mirego.scratch.core.logging.SCRATCHLogger;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.controller.impl.NotificationsControllerImpl;
import com.pelranex.service.StampsNotificationService;
import com.pelranex.service.impl.iga.StampsNotificationSettings;

import javax.annotation.Nonnull;

/**
 * The device's subscription to stamps notifications, kept by the stamps service under the
 * device's push token. It can be changed once the stamps app has been opened on the device.
 */
public class StampsNotificationServiceImpl implements StampsNotificationService {
    private static final String TAG = StampsNotificationServiceImpl.class.getSimpleName();

    private final StampsNotificationSubscriptionService subscriptionService;
    private final SCRATCHKeyValueStorage keyValueStorage;
    private final SCRATCHObservableImpl<StampsNotificationSettings> settings = new SCRATCHObservableImpl<>(true);
    /**
     * Last subscription state the service confirmed; false until isEnabled or an update succeeds.
     */
    private boolean active;

    StampsNotificationServiceImpl(StampsNotificationSubscriptionService subscriptionService, SCRATCHKeyValueStorage keyValueStorage) {
        this.subscriptionService = subscriptionService;
        this.keyValueStorage = keyValueStorage;
        // Published before the lookup so subscribers get an inactive state even with no token or
        // while isEnabled is pending.
        publish();
        String token = token();
        if (token != null) {
            // Without a stored token nothing is asked and active stays false; only a successful
            // answer publishes again here.
            subscriptionService.isEnabled(token).onSuccess(enabled -> {
                active = enabled;
                publish();
            });
        }
    }

    @Nonnull
    @Override
    public SCRATCHObservable<StampsNotificationSettings> notificationSettings() {
        return settings;
    }

    @Override
    public void updateNotificationSetting(boolean enabled) {
        String token = token();
        if (token == null) {
            SCRATCHLogger.w(TAG, "No push token yet for the stamps notifications");
            // Republishes the unchanged state so subscribers see that the request did not take
            // effect.
            publish();
            return;
        }
        (enabled ? subscriptionService.enable(token) : subscriptionService.disable(token))
                .onSuccess(done -> {
                    // active follows the request only once the subscription service confirms it.
                    active = enabled;
                    publish();
                })
                .onError(error -> {
                    SCRATCHLogger.w(TAG, error.getMessage());
                    // On failure active is kept and the unchanged state is published again.
                    publish();
                });
    }

    private String token() {
        return keyValueStorage.getString(NotificationsControllerImpl.PUSH_TOKEN_KEY, null);
    }

    private void publish() {
        // Both values are captured now, so each published settings object is a fixed snapshot;
        // later changes to active or to storage show only after another publish.
        final boolean isActive = active;
        // Modification stays disabled until the stored flag is true; a missing key reads as false.
        final boolean modificationEnabled = keyValueStorage.getBoolean("hasOpenStampsAppYet", false);
        settings.notifyEvent(new StampsNotificationSettings() {
            @Override
            public boolean isActive() {
                return isActive;
            }

            @Override
            public boolean isModificationEnabled() {
                return modificationEnabled;
            }
        });
    }
}
