package com.pelranex.viewmodel.catalog;

import com.pelranex.controller.viewdata.CategoryQueryViewData;
import com.pelranex.controller.viewdata.CategoryViewData;

import javax.annotation.Nullable;

/**
 * Where the sub-category screen goes: the products of a category, or its own sub-categories.
 */
public interface CatalogSubcategoryNavigationDelegate {

    void navigateToProducts(CategoryViewData categoryViewData, @Nullable Object screenViewSource);

    void navigateToSubcategories(CategoryQueryViewData categoryQueryViewData, @Nullable Object screenViewSource);
}
