/*
 * Declares one PropertyField key for each field of ProductDetailViewModelBase, giving the field's
 * name, its getter name, its setter name and its value type. The base class's getters, setters,
 * transactions and defaults all read and write through these constants. propertyFields holds all
 * seven keys in a fixed order, and the constructor hands them to SCRATCHBaseModelMeta.
 */
package com.pelranex.viewmodel.product.detail;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;
import com.pelranex.viewmodel.components.gridError.GridErrorViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProductDetailViewModelMeta extends SCRATCHBaseModelMeta<ProductDetailViewModelBase> {
    /**
     * Getter and setter names are given as strings, so they must match the accessor names on
     * ProductDetailViewModelBase exactly.
     */
    public static final PropertyField<GridViewModel> grid = new PropertyField<>("grid", "getGrid", "setGrid", GridViewModel.class);
    public static final PropertyField<GridErrorViewModel> gridErrorView = new PropertyField<>("gridErrorView", "getGridErrorView", "setGridErrorView", GridErrorViewModel.class);
    public static final PropertyField<DialogViewModel> dialog = new PropertyField<>("dialog", "getDialog", "setDialog", DialogViewModel.class);
    public static final PropertyField<String> title = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    public static final PropertyField<String> subtitle = new PropertyField<>("subtitle", "getSubtitle", "setSubtitle", String.class);
    /**
     * The getter name is "isLoading", not "getIsLoading", to match the Boolean accessor on the
     * base; isBlockingLoading below follows the same pattern.
     */
    public static final PropertyField<Boolean> isLoading = new PropertyField<>("isLoading", "isLoading", "setIsLoading", Boolean.class);
    public static final PropertyField<Boolean> isBlockingLoading = new PropertyField<>("isBlockingLoading", "isBlockingLoading", "setIsBlockingLoading", Boolean.class);

    /**
     * Unmodifiable, so it cannot change at runtime; a new field needs its constant declared above
     * and also added to this list.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    grid,
                    gridErrorView,
                    dialog,
                    title,
                    subtitle,
                    isLoading,
                    isBlockingLoading
            )
    );

    /**
     * Passes lazyEval and compareLazyValues unchanged to the superclass, together with the full
     * list of property fields.
     */
    public ProductDetailViewModelMeta(ProductDetailViewModelBase base, boolean lazyEval, boolean compareLazyValues) {
        super(base, lazyEval, compareLazyValues, propertyFields);
    }
}
