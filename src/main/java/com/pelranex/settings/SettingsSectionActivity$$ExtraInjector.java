/*
 * Copies the optional "sectionToLoad" extra from a Dart source into the activity's field, and
 * leaves the field unchanged when the extra is absent.
 */
package com.pelranex.settings;

import com.f2prateek.dart.Dart;
import com.pelranex.account.SettingsScreen;

public class SettingsSectionActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, SettingsSectionActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "sectionToLoad");
    if (temp != null) {
      target.sectionToLoad = (SettingsScreen) temp;
    }
  }
}
