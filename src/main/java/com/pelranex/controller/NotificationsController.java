/*
 * Declares push notification setup and segment settings: a startup check and token registration,
 * an observable list of segments, and changes made by taking a request from
 * getNewNotificationSegmentsChangeRequest and passing it to performChangeRequest, which returns a
 * callback result with no payload.
 */
package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.NotificationSegmentViewData;
import com.pelranex.controller.viewdata.NotificationSegmentsChangeRequest;
import com.pelranex.model.NoResults;

import java.util.List;

public interface NotificationsController {

    boolean shouldRegisterForPushNotificationsAtStartUp();

    void registerToken(String token, boolean isStartUp);

    SCRATCHObservable<List<NotificationSegmentViewData>> getNotificationsSegments();

    SCRATCHObservable<CallbackResultViewData<NoResults>> performChangeRequest(NotificationSegmentsChangeRequest notificationSegmentsChangeRequest);

    NotificationSegmentsChangeRequest getNewNotificationSegmentsChangeRequest();

}
