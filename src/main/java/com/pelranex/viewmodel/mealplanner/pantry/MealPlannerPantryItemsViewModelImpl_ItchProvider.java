/*
 * Creates a new MealPlannerPantryItemsViewModelImpl on every get(), looking up each of its four
 * dependencies in the inherited scope by type with empty qualifiers. The arguments follow the
 * constructor's parameter order: content provider, string source, analytics controller, then bulk
 * add use case.
 */
package com.pelranex.viewmodel.mealplanner.pantry;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.usecase.cart.BulkAddToCartUseCase;
import com.pelranex.viewmodel.mealplanner.pantry.provider.MealPlannerPantryItemsContentProvider;

public final class MealPlannerPantryItemsViewModelImpl_ItchProvider extends ItchNewInstanceProvider<MealPlannerPantryItemsViewModelImpl> {

    @Override
    public MealPlannerPantryItemsViewModelImpl get() {
        return new MealPlannerPantryItemsViewModelImpl(
            scope.get(ItchType.of(MealPlannerPantryItemsContentProvider.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(BulkAddToCartUseCase.class), ItchQualifierValues.empty())
        );
    }

}
