package com.pelranex.service.impl.iga;

import com.pelranex.context.iga.AuthenticationServiceIGA;
import com.pelranex.model.DevicePushToken;

/**
 * The commerce API's side of push for IGA: only the account's order notifications setting. The
 * device's token is held by the Carma notification service, so there is nothing to send here.
 */
public class NotificationServiceOvertureProviderImpl implements NotificationServiceOvertureProvider {
    private final AuthenticationServiceIGA authenticationService;

    NotificationServiceOvertureProviderImpl(AuthenticationServiceIGA authenticationService) {
        this.authenticationService = authenticationService;
    }

    @Override
    public void updateOrdersNotificationsSetting(Boolean enabled) {
        authenticationService.updateShouldReceiveNotifications(Boolean.TRUE.equals(enabled));
    }

    @Override
    public void refreshTokenRegistration(DevicePushToken devicePushToken) {
    }

    @Override
    public void unregisterToken(String pushToken) {
    }
}
