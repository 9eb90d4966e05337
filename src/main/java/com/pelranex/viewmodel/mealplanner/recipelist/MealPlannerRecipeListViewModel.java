package com.pelranex.viewmodel.mealplanner.recipelist;

import com.mirego.scratch.viewmodel.ViewModel;

/**
 * The view model of the screen that AppRoute names for this route.
 */
public interface MealPlannerRecipeListViewModel extends ViewModel {
}
