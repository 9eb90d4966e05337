/*
 * Fills a ScanActivity's product controller, string source and analytics controller, each looked
 * up in the Itch scope by type with empty qualifiers. It then runs the BaseActivity injector for
 * the fields the activity inherits.
 */
package com.pelranex.scan;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseActivity;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.ProductController;

public final class ScanActivity_ItchInjector extends ItchInjector<ScanActivity> {
  public ScanActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(ScanActivity target) {
    // ScanActivity.onCreate reads the string source and the analytics controller, so injection
    // must finish before onCreate runs.
    target.productController = scope.get(ItchType.of(ProductController.class), ItchQualifierValues.empty());
    target.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
    target.analyticsController = scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty());
    // Base injection comes last here, the reverse of RecipeListActivity_ItchInjector's order.
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
