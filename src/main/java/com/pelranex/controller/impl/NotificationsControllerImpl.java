/*
 * registerToken writes the token to storage before handing it to the notifications service, and
 * shouldRegisterForPushNotificationsAtStartUp only checks that storage key. Segments come straight
 * from the segment provider. Change requests go to the service, with their outcome reduced to a
 * success or a message.
 */
package com.pelranex.controller.impl;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.controller.NotificationSegmentProvider;
import com.pelranex.controller.NotificationsController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.NotificationSegmentViewData;
import com.pelranex.controller.viewdata.NotificationSegmentsChangeRequest;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.controller.viewdata.impl.NotificationSegmentsChangeRequestImpl;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.DevicePushTokenImpl;
import com.pelranex.model.NoResults;
import com.pelranex.model.NoResultsImpl;
import com.pelranex.service.NotificationsService;

import java.util.List;

/**
 * The device's push token and the user's notification segments. The token is kept on the device,
 * where the stamps notification service reads it, and registered with the notification services.
 */
public class NotificationsControllerImpl implements NotificationsController {
    /**
     * Storage key of the device's push token.
     */
    public static final String PUSH_TOKEN_KEY = "pushToken";

    private final NotificationsService notificationsService;
    private final NotificationSegmentProvider notificationSegmentProvider;
    /**
     * Holds the push token under PUSH_TOKEN_KEY; nothing in this class removes it.
     */
    private final SCRATCHKeyValueStorage keyValueStorage;
    private final LocalizedStringSource localizedStringSource;

    public NotificationsControllerImpl(NotificationsService notificationsService, NotificationSegmentProvider notificationSegmentProvider,
                                       SCRATCHKeyValueStorage keyValueStorage, LocalizedStringSource localizedStringSource) {
        this.notificationsService = notificationsService;
        this.notificationSegmentProvider = notificationSegmentProvider;
        this.keyValueStorage = keyValueStorage;
        this.localizedStringSource = localizedStringSource;
    }

    /**
     * A token received before is registered again at each start.
     */
    @Override
    public boolean shouldRegisterForPushNotificationsAtStartUp() {
        // True once any value has been stored under the key, whatever that value is.
        return keyValueStorage.contains(PUSH_TOKEN_KEY);
    }

    @Override
    public void registerToken(String token, boolean isStartUp) {
        // The token is stored before the service call and whatever its outcome; a new token
        // overwrites the stored one.
        keyValueStorage.putString(PUSH_TOKEN_KEY, token);
        DevicePushTokenImpl devicePushToken = new DevicePushTokenImpl();
        devicePushToken.setValue(token);
        notificationsService.registerToken(devicePushToken);
    }

    @Override
    public SCRATCHObservable<List<NotificationSegmentViewData>> getNotificationsSegments() {
        return notificationSegmentProvider.getNotificationSegments();
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<NoResults>> performChangeRequest(NotificationSegmentsChangeRequest notificationSegmentsChangeRequest) {
        // Success becomes a NoResultsImpl result, and a failure keeps only the first error's
        // message, without its code. For example, no errors at all, or a first error with a null
        // or empty message, gives the localized generic unknown error text.
        return notificationsService.performChangeRequest(notificationSegmentsChangeRequest).map(result -> {
            if (result.isSuccess()) {
                return new CallbackResultViewDataImpl<>(new NoResultsImpl());
            }
            String message = result.getErrors().isEmpty() ? "" : result.getErrors().get(0).getMessage();
            return new CallbackResultViewDataImpl<>(message == null || message.isEmpty() ? localizedStringSource.get(LocalizedString.GENERIC_UNKNOWN_ERROR) : message);
        });
    }

    @Override
    public NotificationSegmentsChangeRequest getNewNotificationSegmentsChangeRequest() {
        // A new request on each call; the caller fills it and passes it to performChangeRequest.
        return new NotificationSegmentsChangeRequestImpl();
    }
}
