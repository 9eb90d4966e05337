package com.pelranex.model;

/**
 * Body of the user service's update: device, location, home store, loyalty number and notification choices.
 */
public interface UpdateUserRequest {
    String platform();
    String pushProvider();
    String latitude();
    String longitude();
    String bannerInd();
    String airmilesNumber();
    String homeStore();
    String locale();
    String osVersion();
    String deviceName();
    String deviceId();
    boolean flyerNotificationsEnabled();
    boolean offerNotificationsEnabled();
    boolean otherNotificationsEnabled();
    String webGui();
}
