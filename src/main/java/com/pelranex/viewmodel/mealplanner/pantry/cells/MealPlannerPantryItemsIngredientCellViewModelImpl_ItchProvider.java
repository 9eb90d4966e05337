/*
 * Returns a new, uninitialized ingredient cell on every get(); the caller still has to call
 * initialize with a Context.
 */
package com.pelranex.viewmodel.mealplanner.pantry.cells;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;

public final class MealPlannerPantryItemsIngredientCellViewModelImpl_ItchProvider extends ItchNewInstanceProvider<MealPlannerPantryItemsIngredientCellViewModelImpl> {

  @Override
  public MealPlannerPantryItemsIngredientCellViewModelImpl get() {
    return new MealPlannerPantryItemsIngredientCellViewModelImpl();
  }
}
