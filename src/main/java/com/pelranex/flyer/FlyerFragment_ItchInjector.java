package com.pelranex.flyer;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseViewModelFragment;

public final class FlyerFragment_ItchInjector extends ItchInjector<FlyerFragment> {

  public FlyerFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * This class declares no injected fields, so only BaseViewModelFragment's fields are set.
   */
  @Override
  public void inject(FlyerFragment instance) {
    scope.getInjector(BaseViewModelFragment.class).inject(instance);
  }
}
