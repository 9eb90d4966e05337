package com.pelranex.productdetails;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.pelranex.BaseActivity;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.service.analytics.SectionType;

/**
 * Product detail screen, opened either with a product id or with the product's view data.
 */
public class ProductDetailsActivity extends BaseActivity {

    Toolbar toolbar;

    SectionType analyticsSectionTypeOrigin;

    PriceValidityViewData priceValidityViewData;

    @Nullable
    String productId;

    @Nullable
    ProductViewData productViewData;
}
