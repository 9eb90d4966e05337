/*
 * Builds an ingredient cell that starts empty and is filled by initialize(Context), which must run
 * before use. That call records the ingredient id and builds the checkbox from the context's name,
 * action and checked state in one transaction. The identifier returned is that stored id rather
 * than the delegate field. Content equality compares the two cells' checkboxes with
 * Objects.equals, so cells holding equal checkboxes count as equal content.
 */
package com.pelranex.viewmodel.mealplanner.pantry.cells;

import com.mirego.scratch.viewmodel.factory.InitializableViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.helper.ViewModelHelper;

import java.util.Objects;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public class MealPlannerPantryItemsIngredientCellViewModelImpl extends MealPlannerPantryItemsIngredientCellViewModelBase implements InitializableViewModel<MealPlannerPantryItemsIngredientCellViewModel.Context> {

    private String ingredientId;

    public MealPlannerPantryItemsIngredientCellViewModelImpl() {}

    @Override
    public void initialize(MealPlannerPantryItemsIngredientCellViewModel.Context context) {
        this.ingredientId = context.getIngredientId();
        startTransaction()
                .ingredient(ViewModelHelper.Checkbox.create(context.getIngredientName(), context.getAction(), context.isChecked()))
                .apply();
    }

    @Override
    @Nonnull
    public Object getIdentifier() {
        return this.ingredientId;
    }

    @Override
    public boolean hasEqualContent(@Nonnull Object itemToCompare) {
        if (itemToCompare instanceof MealPlannerPantryItemsIngredientCellViewModelImpl) {
            MealPlannerPantryItemsIngredientCellViewModelImpl viewModelToCompare = (MealPlannerPantryItemsIngredientCellViewModelImpl)itemToCompare;
            return Objects.equals(getIngredient(), viewModelToCompare.getIngredient());
        } else {
            return false;
        }
    }

}
