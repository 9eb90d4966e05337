package com.pelranex.viewmodel.catalog;

import com.pelranex.controller.viewdata.CategoryQueryViewData;
import com.pelranex.viewmodel.ScreenNavigationDelegate;

import javax.annotation.Nullable;

/**
 * Where the root category screen goes; item is what the tapped tile passes along (its shared
 * element).
 */
public interface CatalogRootCategoryNavigationDelegate extends ScreenNavigationDelegate {

    void navigateToAllProducts(@Nullable Object item);

    void navigateToSubcategories(CategoryQueryViewData categoryQueryViewData, @Nullable Object item);
}
