package com.pelranex.account;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.pelranex.stores.BaseStoreLocatorActivity;

public class StoreSelectorActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public StoreSelectorActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, StoreSelectorActivity.class);
  }

  /**
   * Required: the injector throws when the extra is missing, so build() is reachable only
   * through this step.
   */
  public AllSet fromModule(BaseStoreLocatorActivity.Module fromModule) {
    bundler.put("fromModule", fromModule);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
