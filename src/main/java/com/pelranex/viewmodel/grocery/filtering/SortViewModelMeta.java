/*
 * Describes the seven bindable properties of the sort view model so the SCRATCH base meta can
 * read, write and track them by name. Each PropertyField pairs a property name with its getter and
 * setter names and its value type. The static list passes them to the base class in one fixed,
 * read-only order. The constructor wraps a given model with flags for change tracking and
 * read-only access.
 */
package com.pelranex.viewmodel.grocery.filtering;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.viewmodel.components.checkbox.RadioButtonGroupViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SortViewModelMeta extends SCRATCHBaseModelMeta<SortViewModelBase> {

    public static final PropertyField<ButtonViewModel> applyButton = new PropertyField<ButtonViewModel>(
            "applyButton", "getApplyButton", "setApplyButton", ButtonViewModel.class);
    public static final PropertyField<RadioButtonGroupViewModel> sortOptions = new PropertyField<RadioButtonGroupViewModel>(
            "sortOptions", "getSortOptions", "setSortOptions", RadioButtonGroupViewModel.class);
    public static final PropertyField<DialogViewModel> dialog = new PropertyField<DialogViewModel>(
            "dialog", "getDialog", "setDialog", DialogViewModel.class);
    public static final PropertyField<String> title = new PropertyField<String>(
            "title", "getTitle", "setTitle", String.class);
    public static final PropertyField<String> subtitle = new PropertyField<String>(
            "subtitle", "getSubtitle", "setSubtitle", String.class);
    /**
     * Boolean properties use an is-prefixed getter name rather than a get-prefixed one.
     */
    public static final PropertyField<Boolean> isLoading = new PropertyField<Boolean>(
            "isLoading", "isLoading", "setIsLoading", Boolean.class);
    public static final PropertyField<Boolean> isBlockingLoading = new PropertyField<Boolean>(
            "isBlockingLoading", "isBlockingLoading", "setIsBlockingLoading", Boolean.class);

    /**
     * Wrapped as unmodifiable so callers cannot add or remove descriptors from the shared static
     * list that every meta instance receives.
     */
    public static final List<? extends PropertyField> propertyFields = Collections
            .unmodifiableList(Arrays.asList(applyButton, sortOptions, dialog, title, subtitle, isLoading, isBlockingLoading));

    public SortViewModelMeta(SortViewModelBase model, boolean shouldTrackChanges, boolean readOnly) {
        super(model, shouldTrackChanges, readOnly, propertyFields);
    }
}
