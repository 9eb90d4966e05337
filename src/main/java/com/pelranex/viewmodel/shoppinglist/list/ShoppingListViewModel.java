/*
 * Shopping list grid screen model, typed to its navigation delegate.
 */
package com.pelranex.viewmodel.shoppinglist.list;

import com.pelranex.viewmodel.GridScreenNavigationViewModel;

public abstract class ShoppingListViewModel extends GridScreenNavigationViewModel<ShoppingListNavigationDelegate> {
}
