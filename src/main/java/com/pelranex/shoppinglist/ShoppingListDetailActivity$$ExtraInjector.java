/*
 * Copies the "shoppingListViewData" extra from the source into the activity's field through Dart's
 * finder. It fails fast with IllegalStateException when the extra is absent.
 */
package com.pelranex.shoppinglist;

import com.f2prateek.dart.Dart;
import com.pelranex.controller.viewdata.ShoppingListViewData;

public class ShoppingListDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ShoppingListDetailActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "shoppingListViewData");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'shoppingListViewData' for field 'shoppingListViewData' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast is unchecked, so a value of another type under this key throws ClassCastException.
    target.shoppingListViewData = (ShoppingListViewData) temp;
  }
}
