/*
 * Defines the ingredient cell's two PropertyField keys, each naming the property, its getter, its
 * setter and its value type. The Base reads and writes its delegate through them, and the
 * constructor passes the full list to SCRATCHBaseModelMeta.
 */
package com.pelranex.viewmodel.mealplanner.pantry.cells;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.pelranex.viewmodel.components.checkbox.CheckboxViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MealPlannerPantryItemsIngredientCellViewModelMeta extends SCRATCHBaseModelMeta<MealPlannerPantryItemsIngredientCellViewModelBase> {

    public MealPlannerPantryItemsIngredientCellViewModelMeta(MealPlannerPantryItemsIngredientCellViewModelBase model, boolean immutable, boolean previous) {
        super(model, immutable, previous, propertyFields);
    }

    public static final PropertyField<CheckboxViewModel> ingredient = new PropertyField("ingredient", "getIngredient", "setIngredient", CheckboxViewModel.class);

    public static final PropertyField<Object> identifier = new PropertyField("identifier", "getIdentifier", "setIdentifier", Object.class);


    /**
     * Declared after both fields because static initializers run in text order; placed earlier,
     * the list would capture nulls.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
        Arrays.asList(ingredient, identifier)
    );

}
