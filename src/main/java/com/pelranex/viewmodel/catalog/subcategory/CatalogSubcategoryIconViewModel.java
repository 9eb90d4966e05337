package com.pelranex.viewmodel.catalog.subcategory;

import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

/**
 * The header of the sub-category screen: the icon and name of the category being browsed.
 */
public interface CatalogSubcategoryIconViewModel extends ObservableViewModel {
    ImageViewModel getIcon();

    LabelViewModel getName();
}
