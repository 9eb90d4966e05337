/*
 * Describes a JSON body with one flag that turns mobile notifications on or off.
 */
package com.pelranex.model;

public interface ConfigureNotificationRequestBody {
    boolean mobileNotificationsEnabled();
}
