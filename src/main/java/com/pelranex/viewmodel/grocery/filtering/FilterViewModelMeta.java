/*
 * Declares one PropertyField for each filter view-model field, giving the field's name, getter
 * name, setter name and value type, and passes the list of all of them to SCRATCHBaseModelMeta.
 * FilterViewModelBase uses these constants as keys for getField, updateField and transaction puts.
 */
package com.pelranex.viewmodel.grocery.filtering;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FilterViewModelMeta extends SCRATCHBaseModelMeta<FilterViewModelBase> {

  /**
   * The getter and setter names match methods of FilterViewModelBase, such as getApplyButton and
   * setApplyButton.
   */
  public static final PropertyField<ButtonViewModel> applyButton =
      new PropertyField<>("applyButton", "getApplyButton", "setApplyButton", ButtonViewModel.class);
  public static final PropertyField<ButtonViewModel> resetButton =
      new PropertyField<>("resetButton", "getResetButton", "setResetButton", ButtonViewModel.class);
  public static final PropertyField<FiltersViewModel> filtersViewModel =
      new PropertyField<>(
          "filtersViewModel",
          "getFiltersViewModel",
          "setFiltersViewModel",
          FiltersViewModel.class);
  public static final PropertyField<FiltersViewModel> onlyFiltersViewModel =
      new PropertyField<>(
          "onlyFiltersViewModel",
          "getOnlyFiltersViewModel",
          "setOnlyFiltersViewModel",
          FiltersViewModel.class);
  public static final PropertyField<FiltersViewModel> onlyBrandsViewModel =
      new PropertyField<>(
          "onlyBrandsViewModel",
          "getOnlyBrandsViewModel",
          "setOnlyBrandsViewModel",
          FiltersViewModel.class);
  public static final PropertyField<DialogViewModel> dialog =
      new PropertyField<>("dialog", "getDialog", "setDialog", DialogViewModel.class);
  public static final PropertyField<String> title =
      new PropertyField<>("title", "getTitle", "setTitle", String.class);
  public static final PropertyField<String> subtitle =
      new PropertyField<>("subtitle", "getSubtitle", "setSubtitle", String.class);
  /**
   * Boolean fields use the is-prefixed name as their getter, matching isLoading and
   * isBlockingLoading in FilterViewModelBase.
   */
  public static final PropertyField<Boolean> isLoading =
      new PropertyField<>("isLoading", "isLoading", "setIsLoading", Boolean.class);
  public static final PropertyField<Boolean> isBlockingLoading =
      new PropertyField<>(
          "isBlockingLoading", "isBlockingLoading", "setIsBlockingLoading", Boolean.class);

  /**
   * Lists all ten fields in the order they are declared above; the list is unmodifiable, so a new
   * field needs both its constant and an entry here.
   */
  public static final List<? extends PropertyField> propertyFields =
      Collections.unmodifiableList(
          Arrays.asList(
              applyButton,
              resetButton,
              filtersViewModel,
              onlyFiltersViewModel,
              onlyBrandsViewModel,
              dialog,
              title,
              subtitle,
              isLoading,
              isBlockingLoading));

  /**
   * Hands the model, the lazy and readOnly flags and the full field list to the base meta.
   */
  public FilterViewModelMeta(FilterViewModelBase model, boolean lazy, boolean readOnly) {
    super(model, lazy, readOnly, propertyFields);
  }
}
