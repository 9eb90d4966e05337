/*
 * Fills the recipe header cell from a Context: initialize() keeps the recipe id for identity and
 * writes the image and name view models in one transaction. The cell's identifier is that id,
 * while hasEqualContent() looks only at the displayed name and image.
 */
package com.pelranex.viewmodel.mealplanner.pantry.cells;

import com.mirego.scratch.viewmodel.factory.InitializableViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.helper.ViewModelHelper;
import com.pelranex.resources.PelranexImageResource;

import java.util.Objects;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public class MealPlannerPantryItemsRecipeHeaderCellViewModelImpl extends MealPlannerPantryItemsRecipeHeaderCellViewModelBase
        implements InitializableViewModel<MealPlannerPantryItemsRecipeHeaderCellViewModel.Context> {

    private String recipeId;

    @Override
    public void initialize(Context context) {
        // Stored before the fields are written, since getIdentifier() returns this value rather
        // than the identifier field.
        this.recipeId = context.getRecipeId();

        startTransaction()
                .recipeImage(ViewModelHelper.ImageURI.create(context.getRecipeImageURI(),
                        PelranexImageResource.PLACEHOLDER_RECIPE))
                .recipeName(ViewModelHelper.Label.create(context.getRecipeName()))
                .apply();
    }

    @Nonnull
    @Override
    public Object getIdentifier() {
        return this.recipeId;
    }

    /**
     * Compares name and image with Objects.equals, which also treats two nulls as equal; the
     * recipe id is not compared here.
     */
    public boolean hasEqualContent(@Nonnull Object obj) {
        return obj instanceof MealPlannerPantryItemsRecipeHeaderCellViewModelImpl
                && Objects.equals(getRecipeName(), ((MealPlannerPantryItemsRecipeHeaderCellViewModelImpl) obj).getRecipeName())
                && Objects.equals(getRecipeImage(), ((MealPlannerPantryItemsRecipeHeaderCellViewModelImpl) obj).getRecipeImage());
    }


}
