/*
 * Describes the header cell's three properties as PropertyField keys, each naming the property,
 * its getter, its setter and its value type. The Base class reads and writes its delegate's fields
 * through these keys, and the constructor hands the full list to SCRATCHBaseModelMeta.
 */
package com.pelranex.viewmodel.mealplanner.pantry.cells;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MealPlannerPantryItemsHeaderCellViewModelMeta extends SCRATCHBaseModelMeta<MealPlannerPantryItemsHeaderCellViewModelBase> {

    public MealPlannerPantryItemsHeaderCellViewModelMeta(MealPlannerPantryItemsHeaderCellViewModelBase model, boolean immutable, boolean previous) {
        super(model, immutable, previous, propertyFields);
    }

    public static final PropertyField<LabelViewModel> title = new PropertyField("title", "getTitle", "setTitle", LabelViewModel.class);

    public static final PropertyField<LabelViewModel> description = new PropertyField("description", "getDescription", "setDescription", LabelViewModel.class);

    public static final PropertyField<Object> identifier = new PropertyField("identifier", "getIdentifier", "setIdentifier", Object.class);


    /**
     * Must stay below the three fields: static initializers run in text order, so moving it up
     * would fill the list with nulls.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
        Arrays.asList(title, description, identifier)
    );

}
