/*
 * Builds the filter chips cell into itself: build() copies the context's chip list and a fixed
 * identifier in one transaction and returns the same instance.
 */
package com.pelranex.viewmodel.product.search;

import com.mirego.scratch.viewmodel.factory.ViewModelFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

import javax.annotation.Nonnull;

/**
 * The cell holding a search's filter chips; it is the same cell as another holding chips of the
 * same identities.
 */
@FieldsAndParametersAreNonnullByDefault
public class ProductFiltersViewModelImpl extends ProductFiltersViewModelBase
        implements ViewModelFactory<ProductFiltersViewModel, ProductFiltersViewModelContext> {

    @Override
    public ProductFiltersViewModel build(ProductFiltersViewModelContext context) {
        startTransaction()
                .productFilterViewModels(context.getProductFilterViewModels())
                .identifier("ProductFilters")
                .apply();
        return this;
    }

    @Override
    public boolean hasEqualContent(@Nonnull Object other) {
        // Uses List.equals, so the cells match only when they hold the same chips in the same
        // order; the same chips reordered compare unequal.
        return other instanceof ProductFiltersViewModel
                && getProductFilterViewModels().equals(((ProductFiltersViewModel) other).getProductFilterViewModels());
    }
}
