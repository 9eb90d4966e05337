/*
 * Bundles one result page: the products found, the total count, whether more pages remain, and the
 * brands. The lists are stored as passed and returned as the same objects. Nothing relates the
 * count or the more-pages flag to the list's size; each is returned as the constructor received
 * it.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.BrandViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.controller.viewdata.ProductsViewData;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * One page of a product search as the controller built it.
 */
@FieldsAndParametersAreNonnullByDefault
public class ProductsViewDataImpl implements ProductsViewData {
    private final List<ProductViewData> products;
    private final int totalProductCount;
    private final boolean hasMore;
    private final List<BrandViewData> brands;

    public ProductsViewDataImpl(List<ProductViewData> products, int totalProductCount, boolean hasMore, List<BrandViewData> brands) {
        this.products = products;
        this.totalProductCount = totalProductCount;
        this.hasMore = hasMore;
        this.brands = brands;
    }

    @Nonnull
    @Override
    public List<ProductViewData> getProducts() {
        return products;
    }

    @Override
    public int getTotalProductCount() {
        return totalProductCount;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Nonnull
    @Override
    public List<BrandViewData> getBrands() {
        return brands;
    }
}
