/*
 * Declares the field descriptors that the home view model's metadata class works from. Each
 * PropertyField pairs a field name with the names of its getter and setter and with its value
 * type. propertyFields gathers all eight descriptors into one unmodifiable list. The constructor
 * hands that list, together with the model and two flags, to SCRATCHBaseModelMeta.
 */
package com.pelranex.viewmodel.home;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;
import com.pelranex.viewmodel.components.gridError.GridErrorViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HomeViewModelMeta extends SCRATCHBaseModelMeta<HomeViewModelBase>{
    /**
     * The getter name here is "shouldShowSearch", with no "get" or "is" prefix, and isLoading
     * below uses "isLoading". The getter strings must match the method names on HomeViewModelBase
     * as they are written.
     */
    public static final PropertyField<Boolean> shouldShowSearch = new PropertyField<>("shouldShowSearch", "shouldShowSearch", "setShouldShowSearch", Boolean.class);
    public static final PropertyField<GridViewModel> grid = new PropertyField<>("grid", "getGrid", "setGrid", GridViewModel.class);
    public static final PropertyField<GridErrorViewModel> gridErrorView = new PropertyField<>("gridErrorView", "getGridErrorView", "setGridErrorView", GridErrorViewModel.class);
    public static final PropertyField<DialogViewModel> dialog = new PropertyField<>("dialog", "getDialog", "setDialog", DialogViewModel.class);
    public static final PropertyField<String> title = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    public static final PropertyField<String> subtitle = new PropertyField<>("subtitle", "getSubtitle", "setSubtitle", String.class);
    public static final PropertyField<Boolean> isLoading = new PropertyField<>("isLoading", "isLoading", "setIsLoading", Boolean.class);
    public static final PropertyField<Boolean> isBlockingLoading = new PropertyField<>("isBlockingLoading", "isBlockingLoading", "setIsBlockingLoading", Boolean.class);

    /**
     * Only the descriptors listed here reach the base class, so a new field needs both a constant
     * and an entry here. The list is unmodifiable, so calling add on it at runtime throws
     * UnsupportedOperationException.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        shouldShowSearch,
        grid,
        gridErrorView,
        dialog,
        title,
        subtitle,
        isLoading,
        isBlockingLoading
    ));

    /**
     * Both flags go to the base class unchanged, together with the shared descriptor list.
     */
    public HomeViewModelMeta(HomeViewModelBase homeViewModel, boolean trackChanges, boolean sendChangesNotification) {
        super(homeViewModel, trackChanges, sendChangesNotification, propertyFields);
    }

}
