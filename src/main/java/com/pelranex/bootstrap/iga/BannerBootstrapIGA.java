/*
 * Extends the parent bootstrap's static properties with this banner's store-locator name and its
 * listing, meal-planner, flyer and CMS settings; most values come from the environment.
 */
package com.pelranex.bootstrap.iga;

import com.mirego.itch.core.property.ItchSimplePropertyResolver;
import com.pelranex.bootstrap.PlatformConfig;
import com.pelranex.bootstrap.overture.BannerBootstrapOverture;
import com.pelranex.environment.Environment;
import com.pelranex.environment.iga.EnvironmentIGA;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class BannerBootstrapIGA extends BannerBootstrapOverture {

    @Override
    public void addProperties(PlatformConfig platformConfig, ItchSimplePropertyResolver.Builder builder, Environment environment) {
        // Calls the parent first, so its shared properties are in the builder before this banner's
        // keys are added.
        super.addProperties(platformConfig, builder, environment);

        // Throws ClassCastException unless the bootstrap gets an EnvironmentIGA, so this class
        // works only with that environment.
        EnvironmentIGA iga = (EnvironmentIGA) environment;

        // The app id comes from the platform config and the flyer values are fixed literals;
        // everything else comes from the environment, and carmaBaseUrl reuses the services base
        // URL.
        builder
                .add("storeLocatorBanner", "IGA")
                .add("carmaCustomerId", iga.getCarmaCustomerId())
                .add("carmaAppId", platformConfig.applicationId())
                .add("carmaListId", iga.getCarmaListId())
                .add("carmaSubscriptionKey", iga.getCarmaSubscriptionKey())
                .add("carmaBaseUrl", iga.getPelranexServicesBaseUrl())
                .add("mealPlannerUrl", iga.getMealPlannerHost())
                .add("Authorization", iga.getMealPlanAuthorizationToken())
                .add("flippAccessToken", "iga")
                .add("flippMerchantId", "igaquebec")
                .add("cmsBaseUrl", iga.getCmsBaseUrl())
                .add("cmsAuthorization", iga.getCmsAccessToken());
    }
}
