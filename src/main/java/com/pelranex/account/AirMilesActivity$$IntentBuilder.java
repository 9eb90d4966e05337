/*
 * Builds the AirMilesActivity intent in two steps: shouldAskForStore puts the flag in the bundler
 * and returns AllSet, whose build copies the bundle into the intent.
 */
package com.pelranex.account;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class AirMilesActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public AirMilesActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, AirMilesActivity.class);
  }

  /**
   * Required: the injector throws when the extra is missing.
   */
  public AllSet shouldAskForStore(boolean shouldAskForStore) {
    bundler.put("shouldAskForStore", shouldAskForStore);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
