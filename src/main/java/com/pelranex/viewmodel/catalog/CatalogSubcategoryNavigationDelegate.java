package com.pelranex.viewmodel.catalog;

import com.pelranex.controller.viewdata.CategoryQueryViewData;
import com.pelranex.controller.viewdata.CategoryViewData;
import com.pelranex.viewmodel.ScreenNavigationDelegate;

import javax.annotation.Nullable;

/**
 * Where the sub-category screen goes: the products of a category, or its own sub-categories.
 */
public interface CatalogSubcategoryNavigationDelegate extends ScreenNavigationDelegate {

    void navigateToProducts(CategoryViewData categoryViewData, @Nullable Object screenViewSource);

    void navigateToSubcategories(CategoryQueryViewData categoryQueryViewData, @Nullable Object screenViewSource);
}
