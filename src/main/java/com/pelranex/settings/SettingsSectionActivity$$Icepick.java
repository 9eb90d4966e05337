/*
 * Saves the activity's currentSection into a state bundle through Icepick and restores it from
 * one. The value is stored as a Serializable under a key prefixed with this class's name.
 */
package com.pelranex.settings;

import android.os.Bundle;

import com.pelranex.account.SettingsScreen;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SettingsSectionActivity$$Icepick<T extends SettingsSectionActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.pelranex.settings.SettingsSectionActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so this method returns before restoring either
    // this field or the parent chain.
    if (state == null) {
      return;
    }
    target.currentSection = (SettingsScreen) H.getSerializable(state, "currentSection");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // This runs after the parent save, so the parent's entries are written first.
    H.putSerializable(state, "currentSection", target.currentSection);
  }
}
