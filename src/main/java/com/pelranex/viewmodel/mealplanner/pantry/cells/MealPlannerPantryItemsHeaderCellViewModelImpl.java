/*
 * Builds a header cell whose title and description are set at construction from two localized
 * strings, written in one transaction. Its identifier is a constant rather than the stored field,
 * so every instance reports the same identifier. Content equality only checks the other item's
 * type, since every instance is built from the same two string keys.
 */
package com.pelranex.viewmodel.mealplanner.pantry.cells;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;
import com.pelranex.helper.ViewModelHelper;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public class MealPlannerPantryItemsHeaderCellViewModelImpl extends MealPlannerPantryItemsHeaderCellViewModelBase {

    private static final String IDENTIFIER = "meal_planner_pantry_items_header";

    public MealPlannerPantryItemsHeaderCellViewModelImpl(LocalizedStringSource localizedStringSource) {
        startTransaction()
                .title(ViewModelHelper.Label.create(localizedStringSource.get(LocalizedString.MEAL_PLANNER_PANTRY_ITEMS_CONTENT_TITLE)))
                .description(ViewModelHelper.Label.create(localizedStringSource.get(LocalizedString.MEAL_PLANNER_PANTRY_ITEMS_CONTENT_DESCRIPTION)))
                .apply();
    }

    @Override
    @Nonnull
    public Object getIdentifier() {
        return IDENTIFIER;
    }

    @Override
    public boolean hasEqualContent(@Nonnull Object itemToCompare) {
        return itemToCompare instanceof MealPlannerPantryItemsHeaderCellViewModelImpl;
    }

}
