/*
 * Keeps analytics user properties in step with the user's state by pushing named values to the
 * Firebase tracker and the user identity to the Branch tracker. The constructor must run first: it
 * gives the device a persistent tracking id, reusing a stored one or creating and saving a new
 * UUID, and sets it as the Firebase user id before any property is sent. Each setter then makes
 * one tracker call. Most setters first turn their argument into an output string through
 * AnalyticsUtil, and the setUserProperty calls take the value first and the property name second.
 */
package com.pelranex.service.impl;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.ProfileViewData;
import com.pelranex.model.mealplanner.recipe.Diet;
import com.pelranex.model.mealplanner.recipe.PrepTimeCategory;
import com.pelranex.movetoscratch.analytics.SCRATCHBranchIOTracker;
import com.pelranex.movetoscratch.analytics.SCRATCHFirebaseTracker;
import com.pelranex.movetoscratch.util.SCRATCHUUIDFactory;
import com.pelranex.service.AnalyticUserProperties;
import com.pelranex.service.analytics.util.AnalyticsUtil;

import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class AnalyticUserPropertiesImpl implements AnalyticUserProperties {
    private static final String TRACKING_USER_ID_KEY = "firebase_tracking_user_id";
    private final SCRATCHFirebaseTracker firebaseTracker;
    private final SCRATCHBranchIOTracker branchTracker;

    AnalyticUserPropertiesImpl(SCRATCHFirebaseTracker firebaseTracker, SCRATCHKeyValueStorage keyValueStorage, SCRATCHUUIDFactory uuidFactory, SCRATCHBranchIOTracker branchTracker) {
        this.firebaseTracker = firebaseTracker;
        this.branchTracker = branchTracker;
        // The empty-string default makes a missing key and a blank stored value look the same, so
        // the check below covers both with one null-or-empty test.
        @Nullable String localUserId = keyValueStorage.getString(TRACKING_USER_ID_KEY, "");
        if (SCRATCHStringUtils.isNullOrEmpty(localUserId)) {
            // The id is saved right after it is made, so every later construction on this device
            // reads it back and reports the same Firebase user id instead of a new one.
            localUserId = uuidFactory.generateUUID().toString();
            keyValueStorage.putString(TRACKING_USER_ID_KEY, localUserId);
        }

        firebaseTracker.setUserId(localUserId);
    }

    @Override
    public void setHasAirMilesNumber(boolean hasAirMilesNumber) {
        // The boolean is mapped by AnalyticsUtil to a user type label, so the "user_type" property
        // holds a category rather than the raw flag.
        firebaseTracker.setUserProperty(AnalyticsUtil.getAirMilesOutput(hasAirMilesNumber), "user_type");
    }

    @Override
    public void setUserIsLoggedIn(boolean isLoggedIn) {
        firebaseTracker.setUserProperty(AnalyticsUtil.getUserState(isLoggedIn), "user_login");
    }

    @Override
    public void setUserId(@Nullable String userId) {
        // A null id is sent to Branch as null without going through AnalyticsUtil, so the helper
        // is only called with a real id.
        branchTracker.setIdentity(userId != null ? AnalyticsUtil.obfuscateUserId(userId) : null);
    }

    @Override
    public void setAccountType(@Nullable ProfileViewData.AccountType accountType) {
        firebaseTracker.setUserProperty(AnalyticsUtil.getAccountTypeOutput(accountType), "account_type");
    }

    @Override
    public void setUserFavoriteStoreName(String favoriteStoreName) {
        firebaseTracker.setUserProperty(favoriteStoreName, "store_name");
    }

    @Override
    public void setUserPreferredLanguage(String languageCode) {
        firebaseTracker.setUserProperty(languageCode, "preferred_language");
    }

    @Override
    public void setUserPrepMealTime(PrepTimeCategory prepTime) {
        // The label from AnalyticsUtil is lowercased, so one category always gives the same
        // lowercase property value whatever case the helper returns.
        firebaseTracker.setUserProperty(AnalyticsUtil.getMealPreparationTime(prepTime).toLowerCase(), "prep_time");
    }

    @Override
    public void setUserPreferenceMeal(Diet diet) {
        firebaseTracker.setUserProperty(AnalyticsUtil.getPreferenceDietMeal(diet).toLowerCase(), "user_preference_meal");
    }

    @Override
    public void setMealPlannerNotificationsEnabled(Boolean userNotificationsEnable) {
        // The Boolean is sent as its string form, "true" or "false". It must be non-null under the
        // class-wide nonnull default, since toString is called on it.
        firebaseTracker.setUserProperty(userNotificationsEnable.toString(), "mp_notifications_enabled");

    }
}
