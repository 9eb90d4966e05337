/*
 * Turns the remote configuration response into on/off states for three product-recommendation
 * features and pushes each to its observable through the base service. The base class supplies the
 * latest response, which may be null, and updateObservable. When a response exists, a flag it
 * leaves unset counts as enabled. When there is no response at all, all three features are pushed
 * as disabled.
 */
package com.pelranex.service.impl;

import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.controller.ConfigurableFeature;
import com.pelranex.model.RemoteConfigurationResponse;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.service.DateFormatter;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class FeatureSetServiceOverture extends BaseFeatureSetService {
    public FeatureSetServiceOverture(SCRATCHDateProvider dateProvider, DateFormatter dateFormatter, SCRATCHKeyValueStorage keyValueStorage, AdminControlPanel adminControlPanel) {
        super(dateProvider, dateFormatter, keyValueStorage, adminControlPanel);
    }

    @Override
    protected void updateFeatureAvailabilityObservables() {
        RemoteConfigurationResponse response = getResponse();
        boolean homeFeaturedProducts = false;
        boolean flyerRecommendedProducts = false;
        boolean productDetailsRecommendedProducts = false;

        // With no response the three defaults stay false. With a response, a null flag gives true.
        // For example, a response with home set to false and the other two unset gives home off
        // and both recommendation features on.
        if (response != null) {
            boolean isHomeFeaturedProducts = response.homeFeaturedProductsEnabled() == null || response.homeFeaturedProductsEnabled();
            boolean isFlyerRecommendedProducts = response.flyerRecommendedProductsEnabled() == null || response.flyerRecommendedProductsEnabled();
            boolean isProductDetailsRecommendedProducts = response.productDetailsRecommendedProductsEnabled() == null || response.productDetailsRecommendedProductsEnabled();
            homeFeaturedProducts = isHomeFeaturedProducts;
            flyerRecommendedProducts = isFlyerRecommendedProducts;
            productDetailsRecommendedProducts = isProductDetailsRecommendedProducts;
        }

        // All three observables are updated on every call, including when the response is missing,
        // so subscribers always get a value for each feature.
        updateObservable(ConfigurableFeature.HOME_FEATURED_PRODUCTS, homeFeaturedProducts);
        updateObservable(ConfigurableFeature.FLYER_RECOMMENDED_PRODUCTS, flyerRecommendedProducts);
        updateObservable(ConfigurableFeature.PRODUCT_DETAILS_RECOMMENDED_PRODUCTS, productDetailsRecommendedProducts);
    }
}
