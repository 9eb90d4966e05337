/*
 * Declares the two properties of a filter checkbox cell, its checkbox view model and its route
 * parameter name, with getter and setter names and types. It hands them to the base meta along
 * with the lazy-evaluation and comparison flags.
 */
package com.pelranex.viewmodel.grocery.filtering;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.pelranex.viewmodel.components.checkbox.CheckboxViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FilterCheckboxCellViewModelMeta extends SCRATCHBaseModelMeta<FilterCheckboxCellViewModelBase> {
    public static final PropertyField<CheckboxViewModel> checkboxViewModel = new PropertyField<>("checkboxViewModel", "getCheckboxViewModel", "setCheckboxViewModel", CheckboxViewModel.class);
    /**
     * Holds the parameter name that ProductFilterCheckboxFactory sets, such as "in_flyer".
     */
    public static final PropertyField<String> routeParamName = new PropertyField<>("routeParamName", "getRouteParamName", "setRouteParamName", String.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    checkboxViewModel,
                    routeParamName
            )
    );

    public FilterCheckboxCellViewModelMeta(FilterCheckboxCellViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
