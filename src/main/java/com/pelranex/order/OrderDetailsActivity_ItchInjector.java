package com.pelranex.order;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseActivity;

public final class OrderDetailsActivity_ItchInjector extends ItchInjector<OrderDetailsActivity> {
  public OrderDetailsActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(OrderDetailsActivity target) {
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
