/*
 * Describes the six properties of the create-list model for its base class. Each field pairs a
 * property name with its getter name, setter name and value type, and the fixed list of all six
 * goes to the superclass constructor together with the two flags.
 */
package com.pelranex.viewmodel.shoppinglist.create;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CreateShoppingListViewModelMeta extends SCRATCHBaseModelMeta<CreateShoppingListViewModelBase> {
    public static final PropertyField<GridViewModel> grid = new PropertyField<>("grid", "getGrid", "setGrid", GridViewModel.class);
    public static final PropertyField<DialogViewModel> dialog = new PropertyField<>("dialog", "getDialog", "setDialog", DialogViewModel.class);
    public static final PropertyField<String> title = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    public static final PropertyField<String> subtitle = new PropertyField<>("subtitle", "getSubtitle", "setSubtitle", String.class);
    // Boolean properties use is-style getter names, so the getter here differs from the get prefix
    // the others use.
    public static final PropertyField<Boolean> isLoading = new PropertyField<>("isLoading", "isLoading", "setIsLoading", Boolean.class);
    public static final PropertyField<Boolean> isBlockingLoading = new PropertyField<>("isBlockingLoading", "isBlockingLoading", "setIsBlockingLoading", Boolean.class);

    // Unmodifiable, so callers cannot add or remove fields; its order follows the declarations
    // above.
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays
            .asList(grid,
                    dialog,
                    title,
                    subtitle,
                    isLoading,
                    isBlockingLoading));

    public CreateShoppingListViewModelMeta(CreateShoppingListViewModelBase object, boolean propagateObject, boolean useSetRequestImmediateUpdate) {
        super(object, propagateObject, useSetRequestImmediateUpdate, propertyFields);
    }

}
