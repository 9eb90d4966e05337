/*
 * Injects an AddressBookActivity by running the BaseSettingsSectionActivity injector on it, since
 * the activity declares no injected fields of its own.
 */
package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

public final class AddressBookActivity_ItchInjector extends ItchInjector<AddressBookActivity> {
  public AddressBookActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(AddressBookActivity target) {
    scope.getInjector(BaseSettingsSectionActivity.class).inject(target);
  }
}
