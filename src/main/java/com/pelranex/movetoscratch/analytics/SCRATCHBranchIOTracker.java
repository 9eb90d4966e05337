package com.pelranex.movetoscratch.analytics;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Interface for the Branch.io analytics tracker
 */
@ParametersAreNonnullByDefault
public interface SCRATCHBranchIOTracker {

    /**
     * Defines the user ID.
     *
     * @param userId The user ID.
     */
    void setIdentity(@Nullable String userId);

    /**
     * Indicates that the user has logged out.
     */
    void logout();
}
