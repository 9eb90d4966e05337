/*
 * Builds the intent for UserAddressActivity. build is reachable only through the AllSet object
 * returned by isDelivery, so the required extra cannot be left out.
 */
package com.pelranex.settings;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class UserAddressActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public UserAddressActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, UserAddressActivity.class);
  }

  public UserAddressActivity$$IntentBuilder.AllSet isDelivery(boolean isDelivery) {
    bundler.put("isDelivery", isDelivery);
    return new AllSet();
  }
  /**
   * Shares the outer builder's intent and bundler, so build sees the value put by isDelivery.
   */
  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
