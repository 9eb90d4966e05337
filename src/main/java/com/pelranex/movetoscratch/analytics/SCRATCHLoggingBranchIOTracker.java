package com.pelranex.movetoscratch.analytics;

import com.mirego.scratch.core.logging.SCRATCHLogger;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Stands in for the Branch.io tracker, whose SDK is refused here: identity changes are written to
 * the log and sent nowhere.
 */
@ParametersAreNonnullByDefault
public class SCRATCHLoggingBranchIOTracker implements SCRATCHBranchIOTracker {
    private static final String TAG = SCRATCHLoggingBranchIOTracker.class.getName();

    @Override
    public void setIdentity(@Nullable final String userId) {
        SCRATCHLogger.d(TAG, "identity " + userId);
    }

    @Override
    public void logout() {
        SCRATCHLogger.d(TAG, "logout");
    }
}
