/*
 * Builds a new header cell on every get() call, looking up the LocalizedStringSource in the scope
 * by type with empty qualifier values.
 */
package com.pelranex.viewmodel.mealplanner.pantry.cells;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;

public final class MealPlannerPantryItemsHeaderCellViewModelImpl_ItchProvider extends ItchNewInstanceProvider<MealPlannerPantryItemsHeaderCellViewModelImpl> {

  @Override
  public MealPlannerPantryItemsHeaderCellViewModelImpl get() {
    return new MealPlannerPantryItemsHeaderCellViewModelImpl(scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
  }
}
