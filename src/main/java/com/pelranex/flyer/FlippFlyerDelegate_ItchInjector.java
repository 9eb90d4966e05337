/*
 * Assigns the delegate's product, analytics and flyer controllers, in that order, each looked up
 * in the scope by type with empty qualifiers. Because they are assigned directly, those fields
 * must be visible to this class within the package.
 */
package com.pelranex.flyer;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.FlyerController;
import com.pelranex.controller.ProductController;

public final class FlippFlyerDelegate_ItchInjector extends ItchInjector<FlippFlyerDelegate> {
  public FlippFlyerDelegate_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(FlippFlyerDelegate target) {
    target.productController = scope.get(ItchType.of(ProductController.class), ItchQualifierValues.empty());
    target.analyticsController = scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty());
    target.flyerController = scope.get(ItchType.of(FlyerController.class), ItchQualifierValues.empty());
  }
}
