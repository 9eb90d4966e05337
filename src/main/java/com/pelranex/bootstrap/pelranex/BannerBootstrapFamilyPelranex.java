/*
 * Base bootstrap for one banner family. It registers the family's shared static properties from an
 * EnvironmentPelranex and leaves dynamic properties and singletons as no-ops. Subclasses call
 * super.addProperties first and then add their banner-specific keys, as the safeway subclass does.
 * They can override the two empty hooks when they need more.
 */
package com.pelranex.bootstrap.pelranex;

import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.property.ItchSimplePropertyResolver;
import com.pelranex.bootstrap.BannerBootstrap;
import com.pelranex.bootstrap.DynamicItchPropertyResolver;
import com.pelranex.bootstrap.PlatformConfig;
import com.pelranex.bootstrap.ServiceProvider;
import com.pelranex.context.CultureHelper;
import com.pelranex.environment.Environment;
import com.pelranex.environment.pelranex.EnvironmentPelranex;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public abstract class BannerBootstrapFamilyPelranex implements BannerBootstrap {

    @Override
    public void addProperties(PlatformConfig platformConfig, ItchSimplePropertyResolver.Builder builder, Environment environment) {
        // Throws ClassCastException unless the environment is an EnvironmentPelranex, so every
        // subclass needs one.
        EnvironmentPelranex environmentPelranex = (EnvironmentPelranex) environment;

        // The culture name is always built from "en", whatever the device language. The other
        // values are subscription keys and base URLs for the recipe, featured-content, offers,
        // store, user and content services, all read from the environment.
        builder
                .add("cultureName", CultureHelper.languageToCulture("en"))
                .add("recipeSubscriptionKey", environmentPelranex.getRecipeSubscriptionKey())
                .add("featuredContentSubscriptionKey", environmentPelranex.getFeaturedContentSubscriptionKey())
                .add("myOffersBaseUrl", environmentPelranex.getMyOffersBaseUrl())
                .add("myOffersSubscriptionKey", environmentPelranex.getMyOffersSubscriptionKey())
                .add("storeSubscriptionKey", environmentPelranex.getStoresSubscriptionKey())
                .add("userSubscriptionKey", environmentPelranex.getUsersSubscriptionKey())
                .add("contentBaseUrl", environmentPelranex.getContentBaseUrl());
    }

    @Override
    public void addDynamicProperties(PlatformConfig platformConfig, DynamicItchPropertyResolver dynamicItchPropertyResolver, Environment environment) {
        // Ignore by default
    }

    @Override
    public void addSingletons(ServiceProvider serviceProvider, ItchScope singletons) {
        // Ignore by default
    }
}
