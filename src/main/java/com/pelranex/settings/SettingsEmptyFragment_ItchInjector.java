/*
 * Injects SettingsEmptyFragment only through BaseFragment's injector, because this injector sets
 * no fields of its own.
 */
package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseFragment;

public final class SettingsEmptyFragment_ItchInjector extends ItchInjector<SettingsEmptyFragment> {

  public SettingsEmptyFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(SettingsEmptyFragment instance) {
    scope.getInjector(BaseFragment.class).inject(instance);
  }
}
