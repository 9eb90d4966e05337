package com.pelranex.mealplanner;

import com.pelranex.BaseActivity;

/**
 * Meal planner carousel, opened with the persistable string of its route.
 */
public class MealPlannerCarouselActivity extends BaseActivity {

    String route;
}
