/*
 * Builds the intent that opens the order details screen. The constructor targets the activity,
 * orderInfo stores the only extra in a bundle, and AllSet.build copies that bundle into the
 * intent.
 */
package com.pelranex.order;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class OrderDetailsActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public OrderDetailsActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, OrderDetailsActivity.class);
  }

  /**
   * Required: the injector throws when the extra is missing.
   */
  public AllSet orderInfo(OrderInfo orderInfo) {
    bundler.put("orderInfo", orderInfo);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
