/*
 * Abstract contract for a comparable, observable model that exposes a non-null list of product
 * filter view models.
 */
package com.pelranex.viewmodel.product.search;

import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public abstract class ProductFiltersViewModel extends ComparableViewModel implements ObservableViewModel {

    @Nonnull
    public abstract List<ProductFilterViewModel> getProductFilterViewModels();

}
