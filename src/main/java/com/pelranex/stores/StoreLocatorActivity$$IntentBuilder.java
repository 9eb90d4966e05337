package com.pelranex.stores;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class StoreLocatorActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public StoreLocatorActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, StoreLocatorActivity.class);
  }

  /**
   * Required: the injector throws when the extra is missing.
   */
  public AllSet fromModule(BaseStoreLocatorActivity.Module fromModule) {
    bundler.put("fromModule", fromModule);
    return new AllSet();
  }

  public class AllSet {
    /**
     * Optional: without it the screen only shows the stores.
     */
    public AllSet storeSelectionMode(boolean storeSelectionMode) {
      bundler.put("storeSelectionMode", storeSelectionMode);
      return this;
    }

    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
