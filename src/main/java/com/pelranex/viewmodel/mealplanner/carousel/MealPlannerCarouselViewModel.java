package com.pelranex.viewmodel.mealplanner.carousel;

import com.mirego.scratch.viewmodel.ViewModel;

/**
 * The view model of the screen that AppRoute names for this route.
 */
public interface MealPlannerCarouselViewModel extends ViewModel {
}
