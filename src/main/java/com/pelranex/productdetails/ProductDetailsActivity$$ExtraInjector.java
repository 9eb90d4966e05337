/*
 * Copies the product details screen's extras from the source into its fields. The analytics origin
 * and the price validity are required and throw IllegalStateException when absent. productId and
 * productViewData are optional, and a missing one leaves its field unchanged.
 */
package com.pelranex.productdetails;

import com.f2prateek.dart.Dart;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.service.analytics.SectionType;

public class ProductDetailsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ProductDetailsActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "analyticsSectionTypeOrigin");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'analyticsSectionTypeOrigin' for field 'analyticsSectionTypeOrigin' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.analyticsSectionTypeOrigin = (SectionType) temp;
    temp = finder.getExtra(source, "priceValidityViewData");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'priceValidityViewData' for field 'priceValidityViewData' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.priceValidityViewData = (PriceValidityViewData) temp;
    temp = finder.getExtra(source, "productId");
    if (temp != null) {
      target.productId = (String) temp;
    }
    temp = finder.getExtra(source, "productViewData");
    if (temp != null) {
      target.productViewData = (ProductViewData) temp;
    }
  }
}
