package com.pelranex.stores;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

/**
 * The delegate takes nothing from the scope (its view model comes from Koin); the tablet delegate uses this one.
 */
public final class StoreLocatorActivityDelegate_ItchInjector extends ItchInjector<StoreLocatorActivityDelegate> {
  public StoreLocatorActivityDelegate_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(StoreLocatorActivityDelegate target) {
  }
}
