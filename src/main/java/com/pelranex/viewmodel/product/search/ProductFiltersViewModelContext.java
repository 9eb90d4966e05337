package com.pelranex.viewmodel.product.search;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * What the cell holding a search's filter chips is built from: the chips, in display order.
 */
@FieldsAndParametersAreNonnullByDefault
public class ProductFiltersViewModelContext {
    private final List<ProductFilterViewModel> productFilterViewModels;

    public ProductFiltersViewModelContext(List<ProductFilterViewModel> productFilterViewModels) {
        this.productFilterViewModels = new ArrayList<>(productFilterViewModels);
    }

    @Nonnull
    public List<ProductFilterViewModel> getProductFilterViewModels() {
        return productFilterViewModels;
    }
}
