/*
 * Fills a store selector activity only through the injector the scope gives for
 * BaseMultiScreenActivity; fromModule is not set here but by the Dart extra injector.
 */
package com.pelranex.account;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.multiscreen.BaseMultiScreenActivity;

public final class StoreSelectorActivity_ItchInjector extends ItchInjector<StoreSelectorActivity> {
  public StoreSelectorActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(StoreSelectorActivity instance) {
    scope.getInjector(BaseMultiScreenActivity.class).inject(instance);
  }
}
