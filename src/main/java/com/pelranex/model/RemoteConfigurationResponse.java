/*
 * Declares the read-only shape of a remote configuration response: maintenance flag, token,
 * endpoint, feature availability date ranges and three feature switches.
 */
package com.pelranex.model;

import java.util.List;

public interface RemoteConfigurationResponse {
    boolean maintenanceMode();
    String anonymousToken();
    String endpointUrl();

    List<FeatureAvailabilityDates> groceryContestAvailabilities();
    List<FeatureAvailabilityDates> stampsAppButtonAvailabilities();

    /**
     * These are boxed Booleans, so unlike maintenanceMode they can return null.
     */
    Boolean homeFeaturedProductsEnabled();
    Boolean flyerRecommendedProductsEnabled();
    Boolean productDetailsRecommendedProductsEnabled();

    interface FeatureAvailabilityDates {
        String startDate();
        String endDate();
    }
}
