package com.pelranex.usecase.mealplanner.recipelist;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.pelranex.controller.viewdata.MealViewData;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;

import java.util.List;

/**
 * The meals of the user's meal plan for a period.
 */
public interface MyMealsForPeriodUseCase {
    SCRATCHObservable<SCRATCHStateData<List<MealViewData>>> mealsForPeriod(MealPlannerPeriod period);
}
