/*
 * Describes the cart badge's two bindable properties. It gives each by property name plus getter
 * and setter names, and hands the list to the base meta class.
 */
package com.pelranex.viewmodel.cart;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CartStatusViewModelMeta extends SCRATCHBaseModelMeta<CartStatusViewModelBase> {
    /**
     * The getter is named isEnabled rather than getIsEnabled.
     */
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<LabelViewModel> itemCount = new PropertyField<>("itemCount", "getItemCount", "setItemCount", LabelViewModel.class);

    /**
     * A fixed, read-only list shared by every meta instance, in the order given here.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    isEnabled,
                    itemCount
            )
    );

    public CartStatusViewModelMeta(CartStatusViewModelBase base, boolean lazyEval, boolean compareLazyValues) {
        super(base, lazyEval, compareLazyValues, propertyFields);
    }
}
