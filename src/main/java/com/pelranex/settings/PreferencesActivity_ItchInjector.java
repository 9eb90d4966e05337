/*
 * Injects PreferencesActivity by handing it to the injector for BaseSettingsSectionActivity,
 * without setting any field of its own.
 */
package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

public final class PreferencesActivity_ItchInjector extends ItchInjector<PreferencesActivity> {

  public PreferencesActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(PreferencesActivity instance) {
    scope.getInjector(BaseSettingsSectionActivity.class).inject(instance);
  }
}
