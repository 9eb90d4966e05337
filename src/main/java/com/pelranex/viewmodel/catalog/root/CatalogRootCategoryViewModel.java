/*
 * Abstract screen view model for the root catalog category screen. It navigates through a
 * CatalogRootCategoryNavigationDelegate and requires a grid view model.
 */
package com.pelranex.viewmodel.catalog.root;

import com.pelranex.viewmodel.ScreenNavigationViewModel;
import com.pelranex.viewmodel.catalog.CatalogRootCategoryNavigationDelegate;
import com.pelranex.viewmodel.components.grid.GridViewModel;

import javax.annotation.Nonnull;

public abstract class CatalogRootCategoryViewModel extends ScreenNavigationViewModel<CatalogRootCategoryNavigationDelegate> {
    @Nonnull public abstract GridViewModel getGrid();
}
