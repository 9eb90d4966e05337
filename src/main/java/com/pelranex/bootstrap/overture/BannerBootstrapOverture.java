package com.pelranex.bootstrap.overture;

import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.property.ItchSimplePropertyResolver;
import com.pelranex.Banner;
import com.pelranex.bootstrap.BannerBootstrap;
import com.pelranex.bootstrap.DynamicItchPropertyResolver;
import com.pelranex.bootstrap.PlatformConfig;
import com.pelranex.bootstrap.ServiceProvider;
import com.pelranex.context.CultureHelper;
import com.pelranex.environment.Environment;
import com.pelranex.environment.overture.EnvironmentOverture;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Banners on the Overture commerce back end. Throws ClassCastException unless the environment is
 * an EnvironmentOverture.
 */
@ParametersAreNonnullByDefault
public abstract class BannerBootstrapOverture implements BannerBootstrap {

    @Override
    public void addProperties(PlatformConfig platformConfig, ItchSimplePropertyResolver.Builder builder, Environment environment) {
        EnvironmentOverture environmentOverture = (EnvironmentOverture) environment;

        builder
                .add("cultureName", CultureHelper.languageToCulture("en"))
                .add("remoteConfigurationBaseUrl", environmentOverture.getRemoteConfigurationBaseUrl())
                .add("remoteConfigurationFileName", environmentOverture.getRemoteConfigurationFileName());
    }

    /**
     * These start from the environment and are replaced while the app runs: the base URL and the
     * anonymous token by the kill-switch configuration.
     */
    @Override
    public void addDynamicProperties(PlatformConfig platformConfig, DynamicItchPropertyResolver dynamicItchPropertyResolver, Environment environment) {
        EnvironmentOverture environmentOverture = (EnvironmentOverture) environment;

        dynamicItchPropertyResolver.put("baseUrl", environmentOverture.getBaseUrl());
        dynamicItchPropertyResolver.put("anonymousToken", environmentOverture.getAnonymousToken());
        dynamicItchPropertyResolver.put("saleScope", Banner.getCurrentBannerConfigurationId());
    }

    @Override
    public void addSingletons(ServiceProvider serviceProvider, ItchScope singletons) {
        // Ignore by default
    }
}
