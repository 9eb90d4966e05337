package com.pelranex.viewmodel.catalog;

import com.pelranex.controller.viewdata.CategoryQueryViewData;

import javax.annotation.Nullable;

/**
 * Where the root category screen goes; item is what the tapped tile passes along (its shared
 * element).
 */
public interface CatalogRootCategoryNavigationDelegate {

    void navigateToAllProducts(@Nullable Object item);

    void navigateToSubcategories(CategoryQueryViewData categoryQueryViewData, @Nullable Object item);
}
