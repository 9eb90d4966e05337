/*
 * Declares the abstract contract for a pantry items header cell: a comparable, observable view
 * model exposing a non-null title label and a non-null description label.
 */
package com.pelranex.viewmodel.mealplanner.pantry.cells;

import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import javax.annotation.Nonnull;

public abstract class MealPlannerPantryItemsHeaderCellViewModel extends ComparableViewModel implements ObservableViewModel {

    @Nonnull
    public abstract LabelViewModel getTitle();
    @Nonnull
    public abstract LabelViewModel getDescription();

}
