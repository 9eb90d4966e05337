/*
 * Describes the one property of the filters view model, its items list, and passes it with the
 * lazy-evaluation and comparison flags to the base meta constructor.
 */
package com.pelranex.viewmodel.grocery.filtering;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.ViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FiltersViewModelMeta extends SCRATCHBaseModelMeta<FiltersViewModelBase> {
    /**
     * List.class carries no element type, so the ViewModel element type exists only at compile
     * time.
     */
    public static final PropertyField<List<ViewModel>> items = new PropertyField<>("items", "getItems", "setItems", List.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    items
            )
    );

    public FiltersViewModelMeta(FiltersViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
