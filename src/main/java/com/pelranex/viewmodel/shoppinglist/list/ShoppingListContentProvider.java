/*
 * Content provider contract for the shopping list screen, typed to its navigation delegate.
 */
package com.pelranex.viewmodel.shoppinglist.list;

import com.pelranex.viewmodel.provider.ScreenContentProvider;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface ShoppingListContentProvider extends ScreenContentProvider<ShoppingListNavigationDelegate> {
}
