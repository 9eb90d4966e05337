/*
 * Abstract contract for an empty-state cell exposing a search icon, a message label and a
 * reset-filters button, all declared non-null, plus a nullable tap action for that button.
 * Comparison and observation come from its two supertypes.
 */
package com.pelranex.viewmodel.product.search;

import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class ProductFiltersEmptyCellViewModel extends ComparableViewModel implements ObservableViewModel {

    @Nonnull
    public abstract ImageViewModel getSearchIcon();

    @Nonnull
    public abstract LabelViewModel getMessage();

    @Nonnull
    public abstract ButtonViewModel getResetFiltersButton();

    @Nullable
    public abstract Action getResetFiltersButtonTapAction();

}
