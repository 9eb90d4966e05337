/*
 * Describes the header cell's three properties, each by field name, getter name, setter name and
 * value type. It hands the list of them to SCRATCHBaseModelMeta together with a model and the
 * validate and chainable flags.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShoppingListHeaderCellViewModelMeta extends SCRATCHBaseModelMeta<ShoppingListHeaderCellViewModelBase>
{
    /**
     * These are the keys ShoppingListHeaderCellViewModelBase passes to getField, updateField and
     * the transaction's put.
     */
    public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "getTitle", "setTitle", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> addButton = new PropertyField<>("addButton", "getAddButton", "setAddButton", ButtonViewModel.class);
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * Unmodifiable, and ordered title, addButton, identifier.
     */
    public static final List<? extends PropertyField> propertyFields =
            Collections.unmodifiableList(Arrays.asList(
                    title,
                    addButton,
                    identifier
            ));

    public ShoppingListHeaderCellViewModelMeta(ShoppingListHeaderCellViewModelBase model, boolean validate, boolean isChainable)
    {
        super(model, validate, isChainable, propertyFields);
    }
}
