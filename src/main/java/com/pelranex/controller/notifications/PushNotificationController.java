package com.pelranex.controller.notifications;

import java.util.Map;

/**
 * Acts on the data of a push notification the user opened.
 */
public interface PushNotificationController {

    void handlePushNotificationPayload(Map<String, String> data);
}
