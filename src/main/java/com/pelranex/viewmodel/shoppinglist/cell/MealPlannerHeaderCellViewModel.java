/*
 * Defines the contract of a meal planner header cell: a title and a description label, both
 * @Nonnull, plus inherited comparable and observable behavior.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import javax.annotation.Nonnull;

public abstract class MealPlannerHeaderCellViewModel extends ComparableViewModel implements ObservableViewModel {

    @Nonnull
    public abstract LabelViewModel getTitle();
    @Nonnull
    public abstract LabelViewModel getDescription();
}
