/*
 * Abstract item view model that requires an icon image and a name label, on top of the comparable,
 * observable and tappable contracts of its parent types.
 */
package com.pelranex.viewmodel.catalog.root;

import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.TappableViewModel;

import javax.annotation.Nonnull;

public abstract class CatalogRootCategoryItemViewModel extends ComparableViewModel implements ObservableViewModel, TappableViewModel {
    @Nonnull public abstract ImageViewModel getIcon();

    @Nonnull public abstract LabelViewModel getName();
}
