/*
 * Describes the two properties of a filter section cell, its name label and its reset button, by
 * field name, accessor names and type. It gives that list with the lazy-evaluation and comparison
 * flags to the base meta constructor.
 */
package com.pelranex.viewmodel.grocery.filtering;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FilterSectionCellViewModelMeta extends SCRATCHBaseModelMeta<FilterSectionCellViewModelBase> {
    public static final PropertyField<LabelViewModel> sectionName = new PropertyField<>("sectionName", "getSectionName", "setSectionName", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> resetButton = new PropertyField<>("resetButton", "getResetButton", "setResetButton", ButtonViewModel.class);

    /**
     * The list holds sectionName before resetButton, in the order of the declarations; it is
     * unmodifiable and shared by all instances.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    sectionName,
                    resetButton
            )
    );

    public FilterSectionCellViewModelMeta(FilterSectionCellViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
