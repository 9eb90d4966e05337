package com.pelranex.environment.pelranex;

import com.pelranex.environment.Environment;

import edu.umd.cs.findbugs.annotations.ReturnValuesAreNonnullByDefault;

/**
 * Banners of the Pelranex family: their content, offers, stores and users services each take a
 * subscription key.
 */
@ReturnValuesAreNonnullByDefault
public interface EnvironmentPelranex extends Environment {

    String getRecipeSubscriptionKey();

    String getFeaturedContentSubscriptionKey();

    String getMyOffersBaseUrl();

    String getMyOffersImageBaseUrl();

    String getMyOffersSubscriptionKey();

    String getStoresSubscriptionKey();

    String getUsersSubscriptionKey();

    String getContentBaseUrl();
}
