/*
 * Abstract contract for the product search result screen, a navigation view model driven by a
 * ProductSearchResultNavigationDelegate and updatable. It must expose a grid and sort, filter and
 * close buttons, none of them null.
 */
package com.pelranex.viewmodel.product.search;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.pelranex.viewmodel.ScreenNavigationViewModel;
import com.pelranex.viewmodel.UpdatableViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;

import javax.annotation.Nonnull;

public abstract class ProductSearchResultViewModel extends ScreenNavigationViewModel<ProductSearchResultNavigationDelegate> implements UpdatableViewModel
{
    @Nonnull
    public abstract GridViewModel getGrid();

    @Nonnull
    public abstract ButtonViewModel getSortButton();

    @Nonnull
    public abstract ButtonViewModel getFilterButton();

    @Nonnull
    public abstract ButtonViewModel getCloseButton();
}
