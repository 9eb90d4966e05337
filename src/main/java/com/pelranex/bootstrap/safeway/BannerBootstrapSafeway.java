/*
 * Adds this banner's store-locator name and its flyer access token and merchant id on top of the
 * family's shared properties.
 */
package com.pelranex.bootstrap.safeway;

import com.mirego.itch.core.property.ItchSimplePropertyResolver;
import com.pelranex.bootstrap.PlatformConfig;
import com.pelranex.bootstrap.pelranex.BannerBootstrapFamilyPelranex;
import com.pelranex.environment.Environment;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class BannerBootstrapSafeway extends BannerBootstrapFamilyPelranex {

    @Override
    public void addProperties(PlatformConfig platformConfig, ItchSimplePropertyResolver.Builder builder, Environment environment) {
        // Runs the family setup first, and that setup casts the environment, so this banner also
        // needs an EnvironmentPelranex.
        super.addProperties(platformConfig, builder, environment);

        builder
            .add("storeLocatorBanner", "WST_SFY")
            .add("flippAccessToken", "safeway")
            .add("flippMerchantId", "safewaycanada");
    }

}
