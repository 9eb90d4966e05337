package com.pelranex.environment.iga;

import com.pelranex.environment.overture.EnvironmentOverture;

import edu.umd.cs.findbugs.annotations.ReturnValuesAreNonnullByDefault;

/**
 * IGA keeps the Overture commerce back end and adds the Carma notification services, the meal
 * planner and the stamps web app.
 */
@ReturnValuesAreNonnullByDefault
public interface EnvironmentIGA extends EnvironmentOverture {

    String getCarmaCustomerId();

    String getCarmaListId();

    String getCarmaSubscriptionKey();

    /**
     * Base URL of the Carma services.
     */
    String getPelranexServicesBaseUrl();

    String getMealPlannerHost();

    String getMealPlanAuthorizationToken();

    /**
     * Host name that stamps deep links must carry.
     */
    String getStampsHost();
}
