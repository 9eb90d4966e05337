/*
 * Metadata for the period tag model: four property fields, each naming the property, its getter
 * and setter on MealPlannerPeriodCellTagViewModelBase, and its value class, collected into one
 * list that the constructor hands to the base meta class together with the mutation and
 * builder-check flags.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.color.Color;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public class MealPlannerPeriodCellTagViewModelMeta extends SCRATCHBaseModelMeta<MealPlannerPeriodCellTagViewModelBase> {
    public static final PropertyField<LabelViewModel> title = new PropertyField<LabelViewModel>("title", "getTitle", "setTitle", LabelViewModel.class);

    /**
     * Icon is the only one of the four that the base model allows to be null.
     */
    public static final PropertyField<ImageViewModel> icon = new PropertyField<ImageViewModel>("icon", "getIcon", "setIcon", ImageViewModel.class);

    public static final PropertyField<Color> tintColor = new PropertyField<Color>("tintColor", "getTintColor", "setTintColor", Color.class);

    public static final PropertyField<Color> backgroundColor = new PropertyField<Color>("backgroundColor", "getBackgroundColor", "setBackgroundColor", Color.class);

    /**
     * Unmodifiable and static, so every meta instance shares one fixed list in the order title,
     * icon, tintColor, backgroundColor.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(MealPlannerPeriodCellTagViewModelMeta.title, MealPlannerPeriodCellTagViewModelMeta.icon, MealPlannerPeriodCellTagViewModelMeta.tintColor, MealPlannerPeriodCellTagViewModelMeta.backgroundColor));

    public MealPlannerPeriodCellTagViewModelMeta(MealPlannerPeriodCellTagViewModelBase base, boolean allowMutation, boolean enableBuilderCheck) {
        super(base, allowMutation, enableBuilderCheck, MealPlannerPeriodCellTagViewModelMeta.propertyFields);
    }
}
