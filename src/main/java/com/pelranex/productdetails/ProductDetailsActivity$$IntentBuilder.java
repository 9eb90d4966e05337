package com.pelranex.productdetails;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.service.analytics.SectionType;

import java.io.Serializable;

public class ProductDetailsActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public ProductDetailsActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, ProductDetailsActivity.class);
  }

  /**
   * The required extras come in a fixed order: the analytics origin, then the price validity;
   * build() is reachable only after both.
   */
  public AfterSettingAnalyticsSectionTypeOrigin analyticsSectionTypeOrigin(SectionType analyticsSectionTypeOrigin) {
    bundler.put("analyticsSectionTypeOrigin", analyticsSectionTypeOrigin);
    return new AfterSettingAnalyticsSectionTypeOrigin();
  }

  public class AfterSettingAnalyticsSectionTypeOrigin {
    public AllSet priceValidityViewData(PriceValidityViewData priceValidityViewData) {
      // The extra travels as a Serializable, as the other view data do.
      bundler.put("priceValidityViewData", (Serializable) priceValidityViewData);
      return new AllSet();
    }
  }

  public class AllSet {
    public AllSet productId(String productId) {
      bundler.put("productId", productId);
      return this;
    }

    public AllSet productViewData(ProductViewData productViewData) {
      bundler.put("productViewData", productViewData);
      return this;
    }

    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
