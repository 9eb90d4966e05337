/*
 * Defines the screen contract for a catalog subcategory: a navigation view model that always
 * exposes a grid, a header icon model and a list of item view models.
 */
package com.pelranex.viewmodel.catalog.subcategory;

import com.pelranex.viewmodel.ScreenNavigationViewModel;
import com.pelranex.viewmodel.catalog.CatalogSubcategoryNavigationDelegate;
import com.pelranex.viewmodel.components.grid.GridViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public abstract class CatalogSubcategoryViewModel extends ScreenNavigationViewModel<CatalogSubcategoryNavigationDelegate> {

    @Nonnull
    abstract public GridViewModel getGrid();

    @Nonnull
    abstract public CatalogSubcategoryIconViewModel getHeader();

    @Nonnull
    abstract public List<CatalogSubcategoryItemViewModel> getItems();

}
