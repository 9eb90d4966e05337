package com.pelranex.service.impl.iga;

import com.pelranex.model.DevicePushToken;

/**
 * The commerce API's side of the push notifications: the orders notification setting and this
 * device's token.
 */
public interface NotificationServiceOvertureProvider {
    void updateOrdersNotificationsSetting(boolean enabled);

    void refreshTokenRegistration(DevicePushToken token);

    void unregisterToken(String token);
}
