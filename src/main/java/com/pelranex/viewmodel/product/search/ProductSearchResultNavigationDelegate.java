/*
 * Declares the navigation actions a product search result screen can ask for: closing, opening
 * filters for a query, and opening sort from the current route. These sit on top of the screen and
 * product cell navigation it extends.
 */
package com.pelranex.viewmodel.product.search;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.controller.viewdata.ProductQueryViewData;
import com.pelranex.viewmodel.ScreenNavigationDelegate;
import com.pelranex.viewmodel.product.cells.ProductCellNavigationDelegate;

import javax.annotation.Nonnull;

public interface ProductSearchResultNavigationDelegate extends ScreenNavigationDelegate, ProductCellNavigationDelegate
{
    void dismiss();
    void navigateToFilters(@Nonnull ProductQueryViewData productQueryViewData);
    void navigateToSort(@Nonnull SCRATCHRoute currentRoute);
}
