package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.NotificationSegmentViewData;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * The banner's notification segments as rows of the notification settings, rebuilt as their
 * sources change.
 */
public interface NotificationSegmentProvider {
    @Nonnull
    SCRATCHObservable<List<NotificationSegmentViewData>> getNotificationSegments();
}
