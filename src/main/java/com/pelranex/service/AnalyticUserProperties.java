/*
 * Contract for setting user properties on analytics: the favorite store, login and account
 * details, language, meal preferences, and two flags. Parameters are non-null by the interface
 * default unless marked @Nullable, so only account type and user id may be null.
 */
package com.pelranex.service;

import com.pelranex.controller.viewdata.ProfileViewData;
import com.pelranex.model.mealplanner.recipe.Diet;
import com.pelranex.model.mealplanner.recipe.PrepTimeCategory;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface AnalyticUserProperties {

        void setUserFavoriteStoreName(String storeName);

        void setUserIsLoggedIn(boolean isLoggedIn);

        void setAccountType(@Nullable ProfileViewData.AccountType accountType);

        void setUserId(@Nullable String userId);

        void setUserPreferredLanguage(String type);

        void setUserPreferenceMeal(Diet diet);

        void setHasAirMilesNumber(boolean hasAirMilesNumber);

        void setMealPlannerNotificationsEnabled(Boolean isEnabled);

        /**
         * How much time is spent on prep for user meal
         */
        void setUserPrepMealTime(PrepTimeCategory prepTimeCategory);

}
