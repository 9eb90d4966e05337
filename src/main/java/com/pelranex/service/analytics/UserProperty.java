package com.pelranex.service.analytics;

import com.pelranex.controller.viewdata.ProfileViewData;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The user facts sent to analytics with every event.
 */
public interface UserProperty {
    @Nonnull
    String id();

    @Nullable
    ProfileViewData.Gender gender();

    boolean hasAirMiles();

    boolean isUserLoggedIn();

    @Nullable
    ProfileViewData.AccountType accountType();
}
