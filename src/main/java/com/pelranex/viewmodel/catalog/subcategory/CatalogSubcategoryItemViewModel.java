package com.pelranex.viewmodel.catalog.subcategory;

import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.TappableViewModel;

/**
 * One sub-category row: its name and product count; tapping it opens that category.
 */
public abstract class CatalogSubcategoryItemViewModel extends ComparableViewModel implements ObservableViewModel, TappableViewModel {
    public abstract LabelViewModel getName();

    public abstract LabelViewModel getProductCount();
}
