package com.pelranex.controller.viewdata;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * One page of products of a search, with the total count and the brands of all its results.
 */
public interface ProductsViewData {

    @Nonnull
    List<ProductViewData> getProducts();

    int getTotalProductCount();

    boolean hasMore();

    @Nonnull
    List<BrandViewData> getBrands();
}
