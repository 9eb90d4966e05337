/*
 * Defines the keys under which MealPlannerPantryItemsViewModelBase stores its eight properties.
 * Each key pairs a property name with its getter name, setter name and value type. The Base
 * getters, setters, TransactionBuilder and applyDefaults all read and write through these shared
 * static keys. propertyFields lists them in one fixed order for the base meta constructor.
 */
package com.pelranex.viewmodel.mealplanner.pantry;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;
import com.pelranex.viewmodel.components.gridError.GridErrorViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MealPlannerPantryItemsViewModelMeta extends SCRATCHBaseModelMeta<MealPlannerPantryItemsViewModelBase> {

    public static final PropertyField<ButtonViewModel> transferToCartButton = new PropertyField<>("transferToCartButton", "getTransferToCartButton", "setTransferToCartButton", ButtonViewModel.class);
    public static final PropertyField<DialogViewModel> dialog = new PropertyField<>("dialog", "getDialog", "setDialog", DialogViewModel.class);
    public static final PropertyField<String> title = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    public static final PropertyField<String> subtitle = new PropertyField<>("subtitle", "getSubtitle", "setSubtitle", String.class);
    /**
     * The getter name here is "isLoading" rather than a get-prefixed name, matching the Boolean
     * accessor in the Base; isBlockingLoading follows the same pattern.
     */
    public static final PropertyField<Boolean> isLoading = new PropertyField<>("isLoading", "isLoading", "setIsLoading", Boolean.class);
    public static final PropertyField<Boolean> isBlockingLoading = new PropertyField<>("isBlockingLoading", "isBlockingLoading", "setIsBlockingLoading", Boolean.class);
    public static final PropertyField<GridViewModel> grid = new PropertyField<>("grid", "getGrid", "setGrid", GridViewModel.class);
    public static final PropertyField<GridErrorViewModel> gridErrorView = new PropertyField<>("gridErrorView", "getGridErrorView", "setGridErrorView", GridErrorViewModel.class);

    /**
     * Wrapped in an unmodifiable list, so no meta instance can alter the shared static key list
     * that every instance receives.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
        Arrays.asList(
            transferToCartButton,
            dialog,
            title,
            subtitle,
            isLoading,
            isBlockingLoading,
            grid,
            gridErrorView
        )
    );

    /**
     * The model and both flags are passed through unchanged, together with the shared field list.
     */
    public MealPlannerPantryItemsViewModelMeta(MealPlannerPantryItemsViewModelBase model, boolean getterImplemented, boolean setterImplemented) {
        super(model, getterImplemented, setterImplemented, propertyFields);
    }

}
