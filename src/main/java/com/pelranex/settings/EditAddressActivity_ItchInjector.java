/*
 * Injects an edit-address activity by passing it to the injector that the scope holds for the base
 * multi-screen activity class, adding nothing of its own.
 */
package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.multiscreen.BaseMultiScreenActivity;

public final class EditAddressActivity_ItchInjector extends ItchInjector<EditAddressActivity> {
  public EditAddressActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(EditAddressActivity target) {
    scope.getInjector(BaseMultiScreenActivity.class).inject(target);
  }
}
