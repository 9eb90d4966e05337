/*
 * Contract for a meal planner period cell: title and description labels, a side accent color and a
 * nested tag model, plus comparison, observation and tap support from its parents. Context carries
 * the MealPlannerPeriod a cell is built for.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.scratch.viewmodel.color.Color;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.TappableViewModel;

import javax.annotation.Nonnull;

public abstract class MealPlannerPeriodCellViewModel extends ComparableViewModel implements ObservableViewModel, TappableViewModel {
    @Nonnull
    public abstract LabelViewModel getTitle();

    @Nonnull
    public abstract LabelViewModel getDescription();

    @Nonnull
    public abstract Color getSideAccentColor();

    @Nonnull
    public abstract MealPlannerPeriodCellTagViewModel getPeriodTag();

    @FieldsAndParametersAreNonnullByDefault
    public static class Context {
        private final MealPlannerPeriod period;

        private Context(MealPlannerPeriod period) {
            this.period = period;
        }

        public static Context period(MealPlannerPeriod period) {
            return new Context(period);
        }

        public MealPlannerPeriod getPeriod() {
            return period;
        }
    }
}
