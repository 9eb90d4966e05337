/*
 * Builds the Intent that opens ScanActivity. screenSource() stores the required extra and returns
 * AllSet, whose build() puts the bundle into the intent, so the source is set before the intent is
 * built.
 */
package com.pelranex.scan;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class ScanActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public ScanActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, ScanActivity.class);
  }

  /**
   * Required: the injector throws when the extra is missing.
   */
  public AllSet screenSource(String screenSource) {
    bundler.put("screenSource", screenSource);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
