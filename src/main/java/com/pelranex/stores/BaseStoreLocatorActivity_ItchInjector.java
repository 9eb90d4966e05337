/*
 * Adds no fields of its own: injecting a store locator activity only runs
 * BaseMultiScreenActivity's injector on the same instance.
 */
package com.pelranex.stores;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.multiscreen.BaseMultiScreenActivity;

public final class BaseStoreLocatorActivity_ItchInjector extends ItchInjector<BaseStoreLocatorActivity> {
  public BaseStoreLocatorActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(BaseStoreLocatorActivity instance) {
    scope.getInjector(BaseMultiScreenActivity.class).inject(instance);
  }
}
