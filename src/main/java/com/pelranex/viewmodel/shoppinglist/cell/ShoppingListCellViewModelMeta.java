/*
 * Describes the seven properties of a lists-grid row to the SCRATCH model base. Each PropertyField
 * pairs a property name with its getter and setter names and its type. The constructor gives
 * SCRATCHBaseModelMeta the model and the fixed field list.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.textfield.FocusableTextFieldViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShoppingListCellViewModelMeta extends SCRATCHBaseModelMeta<ShoppingListCellViewModelBase>
{
    /**
     * The name is a focusable text field rather than a label, so the row's list name can be edited
     * in place.
     */
    public static final PropertyField<FocusableTextFieldViewModel> name = new PropertyField<>("name", "getName", "setName", FocusableTextFieldViewModel.class);
    public static final PropertyField<LabelViewModel> itemCount = new PropertyField<>("itemCount", "getItemCount", "setItemCount", LabelViewModel.class);
    /**
     * The favorite, rename and delete buttons are three separate properties, each with its own
     * getter and setter pair.
     */
    public static final PropertyField<ButtonViewModel> favoriteButton = new PropertyField<>("favoriteButton", "getFavoriteButton", "setFavoriteButton", ButtonViewModel.class);
    public static final PropertyField<ButtonViewModel> renameButton = new PropertyField<>("renameButton", "getRenameButton", "setRenameButton", ButtonViewModel.class);
    public static final PropertyField<ButtonViewModel> deleteButton = new PropertyField<>("deleteButton", "getDeleteButton", "setDeleteButton", ButtonViewModel.class);
    /**
     * The row's tap action is a property of its own, apart from the three buttons.
     */
    public static final PropertyField<ItemAction> tapAction = new PropertyField<>("tapAction", "getTapAction", "setTapAction", ItemAction.class);
    /**
     * Typed as Object so any identity value fits.
     */
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * Unmodifiable and static, so one list serves every instance. Adding a property means adding a
     * field above and an entry here.
     */
    public static final List<? extends PropertyField> propertyFields =
            Collections.unmodifiableList(Arrays.asList(
                    name,
                    itemCount,
                    favoriteButton,
                    renameButton,
                    deleteButton,
                    tapAction,
                    identifier
            ));

    /**
     * Both flags are handed to the base unchanged.
     */
    public ShoppingListCellViewModelMeta(ShoppingListCellViewModelBase model, boolean validate, boolean isChainable)
    {
        super(model, validate, isChainable, propertyFields);
    }
}
