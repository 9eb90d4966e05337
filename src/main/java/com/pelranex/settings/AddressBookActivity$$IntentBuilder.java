/*
 * Builds the Intent that opens AddressBookActivity. The screen takes no extras, so build attaches
 * an empty bundle from the bundler.
 */
package com.pelranex.settings;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class AddressBookActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public AddressBookActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, AddressBookActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
