/*
 * Describes each of the six More view-model properties as a PropertyField, giving its key, getter
 * name, setter name and value type. propertyFields lists all six in declaration order and is
 * passed to the base meta class along with the frozen and validation flags.
 */
package com.pelranex.viewmodel.more;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MoreViewModelMeta extends SCRATCHBaseModelMeta<MoreViewModelBase> {
    public static final PropertyField<GridViewModel> grid = new PropertyField<>("grid", "getGrid", "setGrid", GridViewModel.class);
    public static final PropertyField<DialogViewModel> dialog = new PropertyField<>("dialog", "getDialog", "setDialog", DialogViewModel.class);
    public static final PropertyField<String> title = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    public static final PropertyField<String> subtitle = new PropertyField<>("subtitle", "getSubtitle", "setSubtitle", String.class);
    /**
     * The getter name is "isLoading" rather than a get-prefixed name, matching the Boolean
     * accessor in MoreViewModelBase. isBlockingLoading follows the same form.
     */
    public static final PropertyField<Boolean> isLoading = new PropertyField<>("isLoading", "isLoading", "setIsLoading", Boolean.class);
    public static final PropertyField<Boolean> isBlockingLoading = new PropertyField<>("isBlockingLoading", "isBlockingLoading", "setIsBlockingLoading", Boolean.class);

    /**
     * Wrapped as unmodifiable so the shared static list cannot be changed by any holder.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    grid, dialog, title, subtitle, isLoading, isBlockingLoading
            )
    );

    /**
     * The frozen and validateFinalFields flags are passed through to the base class unchanged.
     */
    public MoreViewModelMeta(MoreViewModelBase modelBase, boolean frozen, boolean validateFinalFields) {
        super(modelBase, frozen, validateFinalFields, propertyFields);
    }
}
