package com.pelranex.shoppinglist;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseFragment;

public final class ShoppingListDetailFragment_ItchInjector extends ItchInjector<ShoppingListDetailFragment> {

  public ShoppingListDetailFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * This class declares no injected fields yet, so only BaseFragment's fields are set.
   */
  @Override
  public void inject(ShoppingListDetailFragment instance) {
    scope.getInjector(BaseFragment.class).inject(instance);
  }
}
