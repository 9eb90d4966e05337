/*
 * Declares the nine observable properties of ProductSearchResultViewModelBase as PropertyField
 * descriptors. Each descriptor pairs a property name with its getter name, setter name and value
 * class, and the constructor hands the full list to SCRATCHBaseModelMeta.
 */
package com.pelranex.viewmodel.product.search;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProductSearchResultViewModelMeta extends SCRATCHBaseModelMeta<ProductSearchResultViewModelBase> {

    public static final PropertyField<GridViewModel> grid = new PropertyField<>("grid", "getGrid", "setGrid", GridViewModel.class);
    public static final PropertyField<ButtonViewModel> sortButton = new PropertyField<>("sortButton", "getSortButton", "setSortButton", ButtonViewModel.class);
    public static final PropertyField<ButtonViewModel> filterButton = new PropertyField<>("filterButton", "getFilterButton", "setFilterButton", ButtonViewModel.class);
    public static final PropertyField<ButtonViewModel> closeButton = new PropertyField<>("closeButton", "getCloseButton", "setCloseButton", ButtonViewModel.class);
    public static final PropertyField<DialogViewModel> dialog = new PropertyField<>("dialog", "getDialog", "setDialog", DialogViewModel.class);
    public static final PropertyField<String> title = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    public static final PropertyField<String> subtitle = new PropertyField<>("subtitle", "getSubtitle", "setSubtitle", String.class);
    /**
     * Boolean properties use the property name itself as the getter name (isLoading, not
     * getIsLoading), while the setter keeps the set prefix. These strings must match the accessors
     * on the model exactly.
     */
    public static final PropertyField<Boolean> isLoading = new PropertyField<>("isLoading", "isLoading", "setIsLoading", Boolean.class);
    public static final PropertyField<Boolean> isBlockingLoading = new PropertyField<>("isBlockingLoading", "isBlockingLoading", "setIsBlockingLoading", Boolean.class);
    /**
     * Only fields listed in this array reach the base meta, so a new PropertyField declared above
     * but left out here is not passed to super. The list is unmodifiable, so callers cannot alter
     * this shared static set.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(new PropertyField[]{grid, sortButton, filterButton, closeButton, dialog, title, subtitle, isLoading, isBlockingLoading}));

    public ProductSearchResultViewModelMeta(ProductSearchResultViewModelBase model, boolean with, boolean nullify) {
        super(model, with, nullify, propertyFields);
    }
}
