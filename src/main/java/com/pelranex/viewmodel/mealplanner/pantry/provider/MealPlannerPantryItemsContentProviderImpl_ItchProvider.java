/*
 * Creates a new MealPlannerPantryItemsContentProviderImpl on each get call, pulling each
 * constructor dependency from the Itch scope by type with an empty qualifier.
 */
package com.pelranex.viewmodel.mealplanner.pantry.provider;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.service.AnalyticsService;
import com.pelranex.usecase.mealplanner.recipelist.MyMealsForPeriodUseCase;

public final class MealPlannerPantryItemsContentProviderImpl_ItchProvider extends ItchNewInstanceProvider<MealPlannerPantryItemsContentProviderImpl> {

    @Override
    public MealPlannerPantryItemsContentProviderImpl get() {
        // Arguments are resolved in constructor order: meals use case, component factory, then
        // analytics service.
        return new MealPlannerPantryItemsContentProviderImpl(scope.get(ItchType.of(MyMealsForPeriodUseCase.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AnalyticsService.class), ItchQualifierValues.empty()));
    }
}
