/*
 * Declares the four observable properties of a product filter chip for the SCRATCH meta machinery:
 * title label, delete button, tap action and identifier. Each PropertyField pairs a property name
 * with its getter and setter names and its value class, and the constructor hands the model, the
 * two lazy-evaluation flags and the shared field list to SCRATCHBaseModelMeta.
 */
package com.pelranex.viewmodel.product.search;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProductFilterViewModelMeta extends SCRATCHBaseModelMeta<ProductFilterViewModelBase> {
    public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "getTitle", "setTitle", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> deleteButton = new PropertyField<>("deleteButton", "getDeleteButton", "setDeleteButton", ButtonViewModel.class);
    public static final PropertyField<Action> tapAction = new PropertyField<>("tapAction", "getTapAction", "setTapAction", Action.class);
    /**
     * Typed as Object, so any value can serve as the chip's identity.
     */
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * A field declared above but left out of this list is not passed to the base meta.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    title,
                    deleteButton,
                    tapAction,
                    identifier
            )
    );

    public ProductFilterViewModelMeta(ProductFilterViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
