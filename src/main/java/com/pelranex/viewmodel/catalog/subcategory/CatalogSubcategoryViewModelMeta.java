/*
 * Declares the eight observable properties of the sub-category screen view model for the SCRATCH
 * model base: grid, header, items, dialog, title, subtitle and two loading flags. Each
 * PropertyField names the property, its getter, its setter and its value type. The unmodifiable
 * propertyFields list is shared by every meta instance through the constructor.
 */
package com.pelranex.viewmodel.catalog.subcategory;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CatalogSubcategoryViewModelMeta extends SCRATCHBaseModelMeta<CatalogSubcategoryViewModelBase> {
    public final static PropertyField<GridViewModel> grid = new PropertyField<>("grid", "getGrid", "setGrid", GridViewModel.class);
    /**
     * Holds the icon-and-name header that build creates from the category display name.
     */
    public final static PropertyField<CatalogSubcategoryIconViewModel> header = new PropertyField<>("header", "getHeader", "setHeader", CatalogSubcategoryIconViewModel.class);
    /**
     * Declared with the raw List class because class literals carry no element type. The
     * sub-category view model replaces this list as a whole, with the select-all row first.
     */
    public final static PropertyField<List<CatalogSubcategoryItemViewModel>> items = new PropertyField<>("items", "getItems", "setItems", List.class);
    public final static PropertyField<DialogViewModel> dialog = new PropertyField<>("dialog", "getDialog", "setDialog", DialogViewModel.class);
    public final static PropertyField<String> title = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    public final static PropertyField<String> subtitle = new PropertyField<>("subtitle", "getSubtitle", "setSubtitle", String.class);
    /**
     * Toggled around each sub-category fetch: set true in onAttach and false when the result
     * arrives.
     */
    public final static PropertyField<Boolean> isLoading = new PropertyField<>("isLoading", "isLoading", "setIsLoading", Boolean.class);
    public final static PropertyField<Boolean> isBlockingLoading = new PropertyField<>("isBlockingLoading", "isBlockingLoading", "setIsBlockingLoading", Boolean.class);
    public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            grid,
            header,
            items,
            dialog,
            title,
            subtitle,
            isLoading,
            isBlockingLoading));

    /**
     * Both flags go to the base constructor unchanged, together with the shared list.
     */
    public CatalogSubcategoryViewModelMeta(CatalogSubcategoryViewModelBase model, boolean observable, boolean copyIntegrityEnabled) {
        super(model, observable, copyIntegrityEnabled, propertyFields);
    }
}
