package com.pelranex.controller.impl;

import com.pelranex.controller.deeplinking.DeepLinkingController;
import com.pelranex.controller.notifications.PushNotificationController;

import java.util.Map;

/**
 * An opened push notification leads where its deep link points; a push without one only opens
 * the app.
 */
public class PushNotificationControllerImpl implements PushNotificationController {
    private static final String DEEP_LINK_KEY = "deeplink";

    private final DeepLinkingController deepLinkingController;

    public PushNotificationControllerImpl(final DeepLinkingController deepLinkingController) {
        this.deepLinkingController = deepLinkingController;
    }

    @Override
    public void handlePushNotificationPayload(final Map<String, String> data) {
        final String deepLink = data.get(DEEP_LINK_KEY);
        if (deepLink != null && !deepLink.isEmpty()) {
            deepLinkingController.handleURI(deepLink);
        }
    }
}
