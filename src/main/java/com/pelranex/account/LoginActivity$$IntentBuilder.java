/*
 * Makes a LoginActivity intent with no way to set extras: build adds the bundler's empty bundle
 * and returns the intent.
 */
package com.pelranex.account;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class LoginActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public LoginActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, LoginActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
