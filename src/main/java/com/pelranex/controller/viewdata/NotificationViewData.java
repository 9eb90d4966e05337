package com.pelranex.controller.viewdata;

/**
 * The user's notification settings as the user controller gives them; no member is read yet.
 */
public interface NotificationViewData {
}
