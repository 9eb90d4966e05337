/*
 * Describes the three properties of the recipe header cell model as PropertyField keys, each
 * naming its property, getter, setter and value type, and hands them to the SCRATCH base meta in a
 * fixed order.
 */
package com.pelranex.viewmodel.mealplanner.pantry.cells;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MealPlannerPantryItemsRecipeHeaderCellViewModelMeta extends SCRATCHBaseModelMeta<MealPlannerPantryItemsRecipeHeaderCellViewModelBase> {

    public static final PropertyField<ImageURIViewModel> recipeImage = new PropertyField<ImageURIViewModel>("recipeImage", "getRecipeImage", "setRecipeImage", ImageURIViewModel.class);
    public static final PropertyField<LabelViewModel> recipeName = new PropertyField<LabelViewModel>("recipeName", "getRecipeName", "setRecipeName", LabelViewModel.class);
    public static final PropertyField<Object> identifier = new PropertyField<Object>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * Read-only list in the order image, name, identifier; Arrays.asList fixes the size and
     * unmodifiableList blocks writes.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            recipeImage,
            recipeName,
            identifier
    ));

    /**
     * Passes the two flags and the shared field list straight to the base meta.
     */
    public MealPlannerPantryItemsRecipeHeaderCellViewModelMeta(MealPlannerPantryItemsRecipeHeaderCellViewModelBase baseClass, boolean observableModel, boolean validatesNonnull) {
        super(baseClass, observableModel, validatesNonnull, propertyFields);
    }
}
