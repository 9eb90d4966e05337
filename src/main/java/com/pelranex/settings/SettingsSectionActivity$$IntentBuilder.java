/*
 * Builds an explicit Intent for SettingsSectionActivity. It can carry the section to open under
 * the "sectionToLoad" key, which the extra injector reads back.
 */
package com.pelranex.settings;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.pelranex.account.SettingsScreen;

public class SettingsSectionActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public SettingsSectionActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, SettingsSectionActivity.class);
  }

  /**
   * This step is optional. If it is skipped, the extra is absent and the activity's sectionToLoad
   * stays null.
   */
  public SettingsSectionActivity$$IntentBuilder sectionToLoad(
    SettingsScreen sectionToLoad) {
    bundler.put("sectionToLoad", sectionToLoad);
    return this;
  }


  /**
   * Extras are copied into the intent only here, so values must be put before build is called.
   */
  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
