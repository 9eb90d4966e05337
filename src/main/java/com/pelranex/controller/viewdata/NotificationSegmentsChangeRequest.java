/*
 * Collects requested activation changes per segment type, given either a type or a segment's view
 * data, and answers whether a type has a change and what its new value is.
 */
package com.pelranex.controller.viewdata;

public interface NotificationSegmentsChangeRequest
{
    void addChange(NotificationSegmentType segmentType, boolean isActivated);

    void addChange(NotificationSegmentViewData segmentViewData, boolean isActivated);

    boolean hasChangeRequestForSegmentType(NotificationSegmentType notificationSegmentType);

    Boolean newValueForSegmentType(NotificationSegmentType notificationSegmentType);
}
