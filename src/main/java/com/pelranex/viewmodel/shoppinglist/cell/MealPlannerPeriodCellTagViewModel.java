/*
 * Read contract for a period tag inside a meal planner period cell: a title label, an optional
 * icon, and the tint and background colors, with change observation inherited from
 * ObservableViewModel.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.scratch.viewmodel.color.Color;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class MealPlannerPeriodCellTagViewModel implements ObservableViewModel {
    @Nonnull
    public abstract LabelViewModel getTitle();

    @Nullable
    public abstract ImageViewModel getIcon();

    @Nonnull
    public abstract Color getTintColor();

    @Nonnull
    public abstract Color getBackgroundColor();
}
