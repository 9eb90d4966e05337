package com.pelranex.service;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.pelranex.controller.viewdata.NotificationSegmentsChangeRequest;
import com.pelranex.model.CarmaUser;
import com.pelranex.model.DevicePushToken;

/**
 * Push notifications of the device: token registration and the user's notification segments.
 */
public interface NotificationsService {
    void registerToken(DevicePushToken pushToken);

    void refreshTokenRegistration();

    void unregisterToken();

    /**
     * Applies the requested segment changes and emits the updated Carma user, or an error.
     */
    SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> performChangeRequest(NotificationSegmentsChangeRequest notificationSegmentsChangeRequest);
}
