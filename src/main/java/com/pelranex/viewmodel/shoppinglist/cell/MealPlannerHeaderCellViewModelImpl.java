/*
 * Header cell view model that fills its title and description labels from localized strings, and
 * treats any two instances of this class as having the same content.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.pelranex.core.LocalizedString;

import javax.annotation.Nonnull;

public class MealPlannerHeaderCellViewModelImpl extends MealPlannerHeaderCellViewModelBase {
    @Nonnull
    private final LocalizedStringSource stringSource;

    public MealPlannerHeaderCellViewModelImpl(@Nonnull LocalizedStringSource stringSource) {
        this.stringSource = stringSource;
        // Kept after the assignment above because the defaults set here read stringSource, which
        // would still be null before it.
        applyDefaults();
    }

    @Override
    public void applyDefaults(FieldsTransaction transaction) {
        super.applyDefaults(transaction);

        startTransaction()
                .title(LabelViewModelBase.builder()
                        .text(stringSource.get(LocalizedString.MEAL_PLANNER_HEADER_TITLE))
                        .build())
                .description(LabelViewModelBase.builder()
                        .text(stringSource.get(LocalizedString.MEAL_PLANNER_HEADER_DESCRIPTION))
                        .build())
                .apply();
    }

    @Override
    public boolean hasEqualContent(@Nonnull Object object) {
        // Content is judged by type alone: any two instances of this class match, whatever their
        // fields hold.
        return object instanceof MealPlannerHeaderCellViewModelImpl;
    }
}
