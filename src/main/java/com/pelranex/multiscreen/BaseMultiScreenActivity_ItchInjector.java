package com.pelranex.multiscreen;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseActivity;

public final class BaseMultiScreenActivity_ItchInjector extends ItchInjector<BaseMultiScreenActivity> {
  public BaseMultiScreenActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * BaseMultiScreenActivity has no injected fields of its own; the BaseActivity injector fills
   * the inherited ones.
   */
  @Override
  public void inject(BaseMultiScreenActivity target) {
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
