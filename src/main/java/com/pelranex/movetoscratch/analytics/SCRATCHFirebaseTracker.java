package com.pelranex.movetoscratch.analytics;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Interface for the Firebase analytics tracker
 */
@ParametersAreNonnullByDefault
public interface SCRATCHFirebaseTracker {

    /**
     * Adds a named user identity, used for the analytics events platform.
     *
     * @param propertyName  The name identifying user.
     * @param propertyValue The user value.
     */
    void setUserProperty(@Nullable String propertyName, String propertyValue);

    /**
     * Defines the user ID.
     *
     * @param userId The user ID.
     */
    void setUserId(String userId);

    /**
     * Logs an specific event with the analytics events platform.
     *
     * @param event  The event to log.
     */
    void logEvent(final SCRATCHFirebaseEvent event);

}
