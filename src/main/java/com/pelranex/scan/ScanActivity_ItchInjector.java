package com.pelranex.scan;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseActivity;

public final class ScanActivity_ItchInjector extends ItchInjector<ScanActivity> {
  public ScanActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(ScanActivity target) {
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
