/*
 * Creates a new period cell on every get call, taking the string source and the stylesheet from
 * the Itch scope.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.viewmodel.stylesheet.Stylesheet;

public final class MealPlannerPeriodCellViewModelImpl_ItchProvider extends ItchNewInstanceProvider<MealPlannerPeriodCellViewModelImpl> {

    @Override
    public MealPlannerPeriodCellViewModelImpl get() {
        // Both dependencies are looked up with empty qualifiers. They are passed in the
        // constructor's order: string source, then stylesheet.
        return new MealPlannerPeriodCellViewModelImpl(scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()), scope.get(ItchType.of(Stylesheet.class), ItchQualifierValues.empty()));
    }
}
