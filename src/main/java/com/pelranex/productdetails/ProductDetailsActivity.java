package com.pelranex.productdetails;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.routes.AppRouteBuilder;
import com.pelranex.service.analytics.SectionType;

import butterknife.ButterKnife;

/**
 * Product detail screen, opened either with a product id or with the product's view data: its
 * details fragment under a toolbar with an up arrow.
 */
public class ProductDetailsActivity extends BaseActivity {

    Toolbar toolbar;

    SectionType analyticsSectionTypeOrigin;

    PriceValidityViewData priceValidityViewData;

    @Nullable
    String productId;

    @Nullable
    ProductViewData productViewData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            // A product id is fetched through the product route, which names the screen it came from.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.product_details_container, productViewData != null
                            ? ProductDetailsFragment.newInstance(productViewData, analyticsSectionTypeOrigin)
                            : ProductDetailsFragment.newInstance(AppRouteBuilder.buildProductDetailsWithProductId(productId, null, analyticsSectionTypeOrigin.name())))
                    .commit();
        }
    }
}
