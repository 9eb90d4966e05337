package com.pelranex.viewmodel.mealplanner.tutorials;

/**
 * The tutorial's screen: it closes when the user is done.
 */
public interface MealPlannerRecipeTutorialNavigationDelegate {
    void dismiss();
}
