package com.pelranex.movetoscratch.analytics;

import com.mirego.scratch.core.logging.SCRATCHLogger;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Stands in for the Firebase Analytics tracker, whose SDK this build does not have: user
 * properties, the user id and events are written to the log and sent nowhere.
 */
@ParametersAreNonnullByDefault
public class SCRATCHLoggingFirebaseTracker implements SCRATCHFirebaseTracker {
    private static final String TAG = SCRATCHLoggingFirebaseTracker.class.getName();

    @Override
    public void setUserProperty(@Nullable final String propertyName, final String propertyValue) {
        SCRATCHLogger.d(TAG, "user property " + propertyName + " = " + propertyValue);
    }

    @Override
    public void setUserId(final String userId) {
        SCRATCHLogger.d(TAG, "user id " + userId);
    }

    @Override
    public void logEvent(final SCRATCHFirebaseEvent event) {
        SCRATCHLogger.d(TAG, "event " + event);
    }
}
