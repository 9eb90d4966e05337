package com.pelranex.controller.viewdata;

/**
 * The Pelranex user's notification choices (flyers, offers, others), as the user controller publishes them.
 */
public interface NotificationViewData {
}
