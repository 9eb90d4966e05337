/*
 * Declares the two observable properties of the filter chips cell, the chip list and the
 * identifier, and passes them with the model and lazy-evaluation flags to SCRATCHBaseModelMeta.
 */
package com.pelranex.viewmodel.product.search;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProductFiltersViewModelMeta extends SCRATCHBaseModelMeta<ProductFiltersViewModelBase> {
    /**
     * A generic class literal cannot be written in Java, so the raw List.class is given and the
     * element type is not checked at runtime.
     */
    public static final PropertyField<List<ProductFilterViewModel>> productFilterViewModels = new PropertyField<>("productFilterViewModels", "getProductFilterViewModels", "setProductFilterViewModels", List.class);
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    productFilterViewModels,
                    identifier
            )
    );

    public ProductFiltersViewModelMeta(ProductFiltersViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
