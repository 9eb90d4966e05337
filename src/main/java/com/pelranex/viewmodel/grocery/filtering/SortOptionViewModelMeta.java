/*
 * Describes the single property of a sort option view model, its radio button view model, by field
 * name, getter and setter names and type. It passes that one-item list with both flags to the base
 * meta constructor.
 */
package com.pelranex.viewmodel.grocery.filtering;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.pelranex.viewmodel.components.checkbox.RadioButtonViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SortOptionViewModelMeta extends SCRATCHBaseModelMeta<SortOptionViewModelBase> {
    /**
     * Same property name and type as in the filter radio button cell meta.
     */
    public static final PropertyField<RadioButtonViewModel> radioButtonViewModel = new PropertyField<>("radioButtonViewModel", "getRadioButtonViewModel", "setRadioButtonViewModel", RadioButtonViewModel.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    radioButtonViewModel
            )
    );

    public SortOptionViewModelMeta(SortOptionViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
