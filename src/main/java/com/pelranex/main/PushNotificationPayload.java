package com.pelranex.main;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The data of an opened push notification, passed to the main screen as an intent extra.
 */
public class PushNotificationPayload implements Serializable {

    private final HashMap<String, String> data;

    public PushNotificationPayload(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
