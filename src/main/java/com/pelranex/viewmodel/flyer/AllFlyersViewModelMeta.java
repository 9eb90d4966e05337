/*
 * Describes the six properties of the all-flyers view model as PropertyField entries. Each entry
 * pairs a field name with its getter name, setter name and value type, and the full list is passed
 * to the base meta class.
 */
package com.pelranex.viewmodel.flyer;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AllFlyersViewModelMeta extends SCRATCHBaseModelMeta<AllFlyersViewModelBase> {
    public final static PropertyField<GridViewModel> allFlyers = new PropertyField<>("allFlyers", "getAllFlyers", "setAllFlyers", GridViewModel.class);
    public final static PropertyField<DialogViewModel> dialog = new PropertyField<>("dialog", "getDialog", "setDialog", DialogViewModel.class);
    public final static PropertyField<String> title = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    public final static PropertyField<String> subtitle = new PropertyField<>("subtitle", "getSubtitle", "setSubtitle", String.class);
    /**
     * The boolean getters are named isLoading and isBlockingLoading rather than with a get prefix,
     * so the getter name here must match that spelling.
     */
    public final static PropertyField<Boolean> isLoading = new PropertyField<>("isLoading", "isLoading", "setIsLoading", Boolean.class);
    public final static PropertyField<Boolean> isBlockingLoading = new PropertyField<>("isBlockingLoading", "isBlockingLoading", "setIsBlockingLoading", Boolean.class);
    /**
     * Unmodifiable list, in declaration order, given to the base meta as the complete set of
     * fields.
     */
    public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            allFlyers,
            dialog,
            title,
            subtitle,
            isLoading,
            isBlockingLoading));

    public AllFlyersViewModelMeta(AllFlyersViewModelBase model, boolean observable, boolean copyIntegrityEnabled) {
        super(model, observable, copyIntegrityEnabled, propertyFields);
    }
}
