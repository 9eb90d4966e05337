/*
 * An immutable pair set once at construction: a brand's name and how many products carry it. The
 * class annotation makes the name non-null.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.BrandViewData;

@FieldsAndParametersAreNonnullByDefault
public class BrandViewDataImpl implements BrandViewData {
    private final String brandName;
    private final int productCount;

    public BrandViewDataImpl(final String brandName, final int productCount) {
        this.brandName = brandName;
        this.productCount = productCount;
    }

    @Override
    public String getBrandName() {
        return brandName;
    }

    @Override
    public int getProductCount() {
        return productCount;
    }
}
