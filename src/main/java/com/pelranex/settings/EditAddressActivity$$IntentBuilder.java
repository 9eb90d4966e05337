/*
 * Builds the Intent that opens EditAddressActivity in two steps. The builder only offers
 * hideAddressType, and build exists only on the AllSet it returns, so an intent cannot be built
 * without that extra.
 */
package com.pelranex.settings;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class EditAddressActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public EditAddressActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, EditAddressActivity.class);
  }

  /**
   * Required: the injector throws when the extra is missing.
   */
  public AllSet hideAddressType(boolean hideAddressType) {
    bundler.put("hideAddressType", hideAddressType);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
