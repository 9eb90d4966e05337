/*
 * Injects SettingsNavigationFragment through the injector the scope holds for BaseFragment, not
 * through one for BaseSettingsNavigationFragment.
 */
package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseFragment;

public final class SettingsNavigationFragment_ItchInjector extends ItchInjector<SettingsNavigationFragment> {

  public SettingsNavigationFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(SettingsNavigationFragment instance) {
    scope.getInjector(BaseFragment.class).inject(instance);
  }
}
