/*
 * Supplies a new, uninitialized cell model on each get(); callers still have to call initialize()
 * with a Context before its fields hold values.
 */
package com.pelranex.viewmodel.mealplanner.pantry.cells;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;

public final class MealPlannerPantryItemsRecipeHeaderCellViewModelImpl_ItchProvider
    extends ItchNewInstanceProvider<MealPlannerPantryItemsRecipeHeaderCellViewModelImpl>
{
    @Override
    public MealPlannerPantryItemsRecipeHeaderCellViewModelImpl get() {
        return new MealPlannerPantryItemsRecipeHeaderCellViewModelImpl();
    }
}
