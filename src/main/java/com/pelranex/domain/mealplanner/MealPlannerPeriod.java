/*
 * Names the four week periods of the meal planner, and ties each one to the localized title of its
 * recipe list, which callers read through getLocalizedString.
 */
package com.pelranex.domain.mealplanner;

import com.pelranex.core.LocalizedString;

public enum MealPlannerPeriod {

    PREVIEW(LocalizedString.MEAL_PLANNER_PREVIEW_WEEK_RECIPE_LIST_TITLE),
    NEXT(LocalizedString.MEAL_PLANNER_NEXT_WEEK_RECIPE_LIST_TITLE),
    CURRENT(LocalizedString.MEAL_PLANNER_CURRENT_WEEK_RECIPE_LIST_TITLE),
    PAST(LocalizedString.MEAL_PLANNER_PAST_WEEK_RECIPE_LIST_TITLE);

    /**
     * Fixed per constant when the enum loads, so a period's title key never changes at run time.
     */
    private final LocalizedString localizedString;

    MealPlannerPeriod(LocalizedString localizedString) {
        this.localizedString = localizedString;
    }

    public LocalizedString getLocalizedString() {
        return localizedString;
    }
}
