/*
 * Itch provider that builds a new MealPlannerHeaderCellViewModelImpl on each get(), passing it the
 * LocalizedStringSource resolved from the provider's scope under the empty qualifier.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;

public final class MealPlannerHeaderCellViewModelImpl_ItchProvider extends ItchNewInstanceProvider<MealPlannerHeaderCellViewModelImpl> {

    @Override
    public MealPlannerHeaderCellViewModelImpl get() {
        return new MealPlannerHeaderCellViewModelImpl(scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
    }
}
