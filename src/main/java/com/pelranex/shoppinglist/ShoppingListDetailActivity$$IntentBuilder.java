/*
 * Builds the Intent that starts ShoppingListDetailActivity. shoppingListViewData stores the extra
 * in a Bundler and returns AllSet, so build can only be reached after the required extra is set.
 */
package com.pelranex.shoppinglist;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.pelranex.controller.viewdata.ShoppingListViewData;

public class ShoppingListDetailActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public ShoppingListDetailActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, ShoppingListDetailActivity.class);
  }

  /**
   * Required: the injector throws when the extra is missing.
   */
  public AllSet shoppingListViewData(ShoppingListViewData shoppingListViewData) {
    bundler.put("shoppingListViewData", shoppingListViewData);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      // Each call to build puts the bundle's extras into the same Intent instance.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
