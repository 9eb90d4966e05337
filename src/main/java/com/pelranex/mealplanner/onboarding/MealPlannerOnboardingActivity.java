package com.pelranex.mealplanner.onboarding;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.BaseActivity;

/**
 * Meal planner onboarding. dismissRoute is where the caller goes once the onboarding is dismissed
 * (the caller starts it for a result).
 */
public class MealPlannerOnboardingActivity extends BaseActivity {

    SCRATCHRoute dismissRoute;
}
