/*
 * Builds an explicit Intent for UserProfileActivity. There are no setters, so build adds a bundler
 * to which nothing was put.
 */
package com.pelranex.settings;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class UserProfileActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public UserProfileActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, UserProfileActivity.class);
  }


  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
