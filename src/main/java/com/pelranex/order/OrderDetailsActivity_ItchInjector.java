/*
 * Fills the order details screen's dependencies from the injection scope. BaseActivity's injector
 * sets the inherited fields first, then the order controller and the currency formatter are each
 * looked up by type with empty qualifiers.
 */
package com.pelranex.order;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseActivity;
import com.pelranex.controller.OrderController;
import com.pelranex.service.CurrencyFormatter;

public final class OrderDetailsActivity_ItchInjector extends ItchInjector<OrderDetailsActivity> {
  public OrderDetailsActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(OrderDetailsActivity target) {
    scope.getInjector(BaseActivity.class).inject(target);
    target.orderController = scope.get(ItchType.of(OrderController.class), ItchQualifierValues.empty());
    target.currencyFormatter = scope.get(ItchType.of(CurrencyFormatter.class), ItchQualifierValues.empty());
  }
}
