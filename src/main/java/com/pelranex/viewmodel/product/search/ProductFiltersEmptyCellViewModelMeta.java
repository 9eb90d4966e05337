/*
 * Declares the five observable properties of the empty-results cell for SCRATCH's meta: search
 * icon, message, reset button, the separate tap action the button forwards to, and the identifier.
 * Each PropertyField ties a property name to its getter and setter names and its value class. The
 * constructor passes the model, the lazy-evaluation flags and this list to SCRATCHBaseModelMeta.
 */
package com.pelranex.viewmodel.product.search;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProductFiltersEmptyCellViewModelMeta extends SCRATCHBaseModelMeta<ProductFiltersEmptyCellViewModelBase> {
    public static final PropertyField<ImageViewModel> searchIcon = new PropertyField<>("searchIcon", "getSearchIcon", "setSearchIcon", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> message = new PropertyField<>("message", "getMessage", "setMessage", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> resetFiltersButton = new PropertyField<>("resetFiltersButton", "getResetFiltersButton", "setResetFiltersButton", ButtonViewModel.class);
    /**
     * Kept as a property apart from the button, so it can be set after the button is built;
     * ProductFiltersEmptyCellViewModelImpl reads it at tap time.
     */
    public static final PropertyField<Action> resetFiltersButtonTapAction = new PropertyField<>("resetFiltersButtonTapAction", "getResetFiltersButtonTapAction", "setResetFiltersButtonTapAction", Action.class);
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * Only the fields in this list reach the base meta; a new property needs an entry here as well
     * as a declaration above.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    searchIcon,
                    message,
                    resetFiltersButton,
                    resetFiltersButtonTapAction,
                    identifier
            )
    );

    public ProductFiltersEmptyCellViewModelMeta(ProductFiltersEmptyCellViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
