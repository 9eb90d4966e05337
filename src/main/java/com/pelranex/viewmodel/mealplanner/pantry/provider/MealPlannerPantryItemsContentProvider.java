package com.pelranex.viewmodel.mealplanner.pantry.provider;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.IngredientViewData;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.viewmodel.mealplanner.pantry.MealPlannerPantryItemsNavigationDelegate;
import com.pelranex.viewmodel.provider.ScreenContentProvider;

import java.util.List;

/**
 * Provides the content for the Meal Planner pantry items selection screen.
 */
public interface MealPlannerPantryItemsContentProvider extends ScreenContentProvider<MealPlannerPantryItemsNavigationDelegate> {

    /**
     * Get the currently selected ingredients in the user's pantry for the period related to this pantry.
     */
    SCRATCHObservable<List<IngredientViewData>> getSelectedIngredients();

    /**
     * Set which period the user is viewing their pantry for.
     */
    void setPeriod(MealPlannerPeriod period);
}
