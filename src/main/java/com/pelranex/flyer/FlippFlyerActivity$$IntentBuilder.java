/*
 * Builds an explicit Intent for FlippFlyerActivity. build() is reachable only through the AllSet
 * that flyerViewData() returns, so the required extra cannot be left out. It is stored under the
 * same key that the extra injector reads.
 */
package com.pelranex.flyer;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.pelranex.controller.viewdata.FlyerViewData;

public class FlippFlyerActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public FlippFlyerActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, FlippFlyerActivity.class);
  }

  /**
   * Required: the activity's delegate is built from the flyer.
   */
  public AllSet flyerViewData(FlyerViewData flyerViewData) {
    bundler.put("flyerViewData", flyerViewData);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
