/*
 * Copies the source's orderInfo extra into the order details screen, throwing
 * IllegalStateException when it is absent, so the screen can read orderInfo without a null check.
 */
package com.pelranex.order;

import com.f2prateek.dart.Dart;

public class OrderDetailsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, OrderDetailsActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "orderInfo");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'orderInfo' for field 'orderInfo' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.orderInfo = (OrderInfo) temp;
  }
}
