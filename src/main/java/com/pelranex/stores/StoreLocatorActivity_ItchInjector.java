/*
 * Injects a StoreLocatorActivity with nothing of its own: the target goes straight to the scope's
 * BaseActivity injector.
 */
package com.pelranex.stores;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseActivity;

public final class StoreLocatorActivity_ItchInjector extends ItchInjector<StoreLocatorActivity> {
  public StoreLocatorActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(StoreLocatorActivity target) {
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
