/*
 * Adds this banner's store-locator name, flyer ids, CMS base URL and CMS token to the properties
 * the parent bootstrap registers.
 */
package com.pelranex.bootstrap.thriftyfoods;

import com.mirego.itch.core.property.ItchSimplePropertyResolver;
import com.pelranex.bootstrap.PlatformConfig;
import com.pelranex.bootstrap.overture.BannerBootstrapOverture;
import com.pelranex.environment.Environment;
import com.pelranex.environment.overture.EnvironmentOverture;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault

public class BannerBootstrapTFS extends BannerBootstrapOverture {


    @Override
    public void addProperties(PlatformConfig platformConfig, ItchSimplePropertyResolver.Builder builder, Environment environment) {
        super.addProperties(platformConfig, builder, environment);
        // Throws ClassCastException unless the environment is an EnvironmentOverture; the cast
        // comes after the parent call, so the parent's properties are already in the builder if it
        // fails.
        EnvironmentOverture environmentOverture  = (EnvironmentOverture) environment;
        // The CMS values come from the environment; the store-locator and flyer values are fixed
        // for this banner.
        builder
                .add("storeLocatorBanner", "ThriftyFoods")
                .add("flippAccessToken", "thriftyfoods")
                .add("flippMerchantId", "thriftyfoods")
                .add("cmsBaseUrl", environmentOverture.getCmsBaseUrl())
                .add("cmsAuthorization", environmentOverture.getCmsAccessToken());
    }
}
