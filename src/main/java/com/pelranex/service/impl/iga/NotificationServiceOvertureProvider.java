package com.pelranex.service.impl.iga;

import com.pelranex.model.DevicePushToken;

/**
 * The commerce API's side of push notifications: the device's push token and the order
 * notifications setting.
 */
public interface NotificationServiceOvertureProvider {
    void updateOrdersNotificationsSetting(Boolean enabled);

    void refreshTokenRegistration(DevicePushToken devicePushToken);

    void unregisterToken(String pushToken);
}
