package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

public final class EditAddressActivityDelegate_ItchInjector extends ItchInjector<EditAddressActivityDelegate> {
  /**
   * Initializes a new ItchInjector instance.
   *
   * @param itchScope The Itch scope to use to resolve dependencies
   */
  public EditAddressActivityDelegate_ItchInjector(ItchScope itchScope) {
    super(itchScope);
  }

  /**
   * The delegate has no injected fields, so this is empty. The tablet injector still calls it.
   */
  @Override
  public void inject(EditAddressActivityDelegate target) {
  }
}
