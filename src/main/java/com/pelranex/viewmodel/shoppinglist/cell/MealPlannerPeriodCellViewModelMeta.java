/*
 * Describes the six properties of the meal planner period cell to the SCRATCH model base. Each
 * PropertyField names a property, its getter and setter methods and its value type. The
 * constructor passes the model and the shared list to SCRATCHBaseModelMeta.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.color.Color;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MealPlannerPeriodCellViewModelMeta extends SCRATCHBaseModelMeta<MealPlannerPeriodCellViewModelBase>
{
    public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "getTitle", "setTitle", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> description = new PropertyField<>("description", "getDescription", "setDescription", LabelViewModel.class);
    public static final PropertyField<Color> sideAccentColor = new PropertyField<>("sideAccentColor", "getSideAccentColor", "setSideAccentColor", Color.class);
    /**
     * Typed as the tag interface; the cell fills it with a tag built from the tag view model base.
     */
    public static final PropertyField<MealPlannerPeriodCellTagViewModel> periodTag = new PropertyField<>("periodTag", "getPeriodTag", "setPeriodTag", MealPlannerPeriodCellTagViewModel.class);
    /**
     * A property like the others, but the implementation's initialize never writes it; the content
     * provider sets it.
     */
    public static final PropertyField<ItemAction> tapAction = new PropertyField<>("tapAction", "getTapAction", "setTapAction", ItemAction.class);
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * Static and unmodifiable, so every meta instance shares it. Each new property needs an entry
     * here as well as its field above.
     */
    public static final List<? extends PropertyField> propertyFields =
            Collections.unmodifiableList(Arrays.asList(
                    title,
                    description,
                    sideAccentColor,
                    periodTag,
                    tapAction,
                    identifier
            ));

    /**
     * validate and isChainable go to the base unchanged.
     */
    public MealPlannerPeriodCellViewModelMeta(MealPlannerPeriodCellViewModelBase model, boolean validate, boolean isChainable)
    {
        super(model, validate, isChainable, propertyFields);
    }
}
