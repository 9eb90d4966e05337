package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

public final class EditAddressActivityDelegateTablet_ItchInjector extends ItchInjector<EditAddressActivityDelegateTablet> {
  /**
   * Initializes a new ItchInjector instance.
   *
   * @param itchScope The Itch scope to use to resolve dependencies
   */
  public EditAddressActivityDelegateTablet_ItchInjector(ItchScope itchScope) {
    super(itchScope);
  }

  /**
   * No fields of its own; the inherited ones go through the EditAddressActivityDelegate injector.
   */
  @Override
  public void inject(EditAddressActivityDelegateTablet target) {
    scope.getInjector(EditAddressActivityDelegate.class).inject(target);
  }
}
