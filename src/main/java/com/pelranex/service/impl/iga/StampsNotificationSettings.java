package com.pelranex.service.impl.iga;

/**
 * State of the stamps notification row: whether the subscription is on, and whether the user can
 * change it now.
 */
public interface StampsNotificationSettings {
    boolean isActive();

    boolean isModificationEnabled();
}
