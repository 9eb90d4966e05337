package com.pelranex.home;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseViewModelFragment;

public final class HomeFragment_ItchInjector extends ItchInjector<HomeFragment> {

  public HomeFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * This class declares no injected fields, so only BaseViewModelFragment's fields are set.
   */
  @Override
  public void inject(HomeFragment instance) {
    scope.getInjector(BaseViewModelFragment.class).inject(instance);
  }
}
