/*
 * Holds a category's sub-categories and its brands as two lists copied at construction, so later
 * changes to the caller's lists do not show here. The getters hand out these internal copies, so
 * edits made through a returned list do change this object.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.BrandViewData;
import com.pelranex.controller.viewdata.CategoriesViewData;
import com.pelranex.controller.viewdata.CategoryViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-categories of one category, with the brands found under it.
 */
@FieldsAndParametersAreNonnullByDefault
public class CategoriesViewDataImpl implements CategoriesViewData {
    private final ArrayList<CategoryViewData> categories;
    private final ArrayList<BrandViewData> brands;

    public CategoriesViewDataImpl(final List<CategoryViewData> categories, final List<BrandViewData> brands) {
        this.categories = new ArrayList<>(categories);
        this.brands = new ArrayList<>(brands);
    }

    @Override
    public List<CategoryViewData> getCategories() {
        return categories;
    }

    @Override
    public List<BrandViewData> getBrands() {
        return brands;
    }
}
