package com.pelranex.service;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.service.impl.iga.StampsNotificationSettings;

import javax.annotation.Nonnull;

/**
 * The user's push subscription to stamps notifications.
 */
public interface StampsNotificationService {

    /**
     * Current state of the stamps subscription, emitted again after each change.
     */
    @Nonnull
    SCRATCHObservable<StampsNotificationSettings> notificationSettings();

    void updateNotificationSetting(boolean enabled);
}
