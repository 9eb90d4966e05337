/*
 * Metadata for the header cell model: it declares the title, description and identifier
 * properties, each tied to its property name, getter and setter names and value class, and hands
 * the fixed list of them to the base meta class. The constructor passes its mutation and
 * builder-check flags through unchanged with that list.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public class MealPlannerHeaderCellViewModelMeta extends SCRATCHBaseModelMeta<MealPlannerHeaderCellViewModelBase> {
    public static final PropertyField<LabelViewModel> title = new PropertyField<LabelViewModel>("title", "getTitle", "setTitle", LabelViewModel.class);

    public static final PropertyField<LabelViewModel> description = new PropertyField<LabelViewModel>("description", "getDescription", "setDescription", LabelViewModel.class);

    public static final PropertyField<Object> identifier = new PropertyField<Object>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * Wrapped as unmodifiable so the shared static list, in the order title, description,
     * identifier, cannot be changed through any meta instance.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(MealPlannerHeaderCellViewModelMeta.title, MealPlannerHeaderCellViewModelMeta.description, MealPlannerHeaderCellViewModelMeta.identifier));

    public MealPlannerHeaderCellViewModelMeta(MealPlannerHeaderCellViewModelBase base, boolean allowMutation, boolean enableBuilderCheck) {
        super(base, allowMutation, enableBuilderCheck, MealPlannerHeaderCellViewModelMeta.propertyFields);
    }
}
