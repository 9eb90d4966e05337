/*
 * Abstract contract for one product filter entry: a title label and a delete button, both declared
 * non-null, plus an optional tap action, with comparison and observation taken from its two
 * supertypes.
 */
package com.pelranex.viewmodel.product.search;

import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class ProductFilterViewModel extends ComparableViewModel implements ObservableViewModel {

    @Nonnull
    public abstract LabelViewModel getTitle();

    @Nonnull
    public abstract ButtonViewModel getDeleteButton();

    /**
     * Nullable, unlike the other two getters, so callers must check it before performing it.
     */
    @Nullable
    public abstract Action getTapAction();
}
