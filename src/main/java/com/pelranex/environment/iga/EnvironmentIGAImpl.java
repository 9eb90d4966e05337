package com.pelranex.environment.iga;

import com.pelranex.environment.paysafe.PaysafeEnvironment;

import java.net.URI;

/**
 * The IGA deployment served from one server address. The commerce API and the remote
 * configuration are at its root (their request paths tell them apart); the CMS, Carma, the meal
 * planner and the stamps web app each have a path under it.
 */
public class EnvironmentIGAImpl implements EnvironmentIGA {

    private final String serverUrl;

    public EnvironmentIGAImpl(final String serverUrl) {
        this.serverUrl = serverUrl;
    }

    @Override
    public String getBaseUrl() {
        return serverUrl;
    }

    @Override
    public String getRemoteConfigurationBaseUrl() {
        return serverUrl;
    }

    @Override
    public String getRemoteConfigurationFileName() {
        return "remote_configuration_iga.json";
    }

    @Override
    public String getAnonymousToken() {
        return "iga-anonymous";
    }

    @Override
    public String getCmsBaseUrl() {
        return serverUrl + "/cms";
    }

    @Override
    public String getCmsAccessToken() {
        return "iga-cms";
    }

    @Override
    public String getStampsEntryPointBaseUrl() {
        return serverUrl + "/stamps";
    }

    @Override
    public String getStampsHost() {
        return URI.create(serverUrl).getHost();
    }

    @Override
    public PaysafeEnvironment getPaySafeEnvironment() {
        return PaysafeEnvironment.LIVE;
    }

    @Override
    public String getCarmaCustomerId() {
        return "iga";
    }

    @Override
    public String getCarmaListId() {
        return "iga-notifications";
    }

    @Override
    public String getCarmaSubscriptionKey() {
        return "iga-carma";
    }

    @Override
    public String getPelranexServicesBaseUrl() {
        return serverUrl + "/carma";
    }

    @Override
    public String getMealPlannerHost() {
        return serverUrl + "/mealplanner";
    }

    @Override
    public String getMealPlanAuthorizationToken() {
        return "iga-meal-planner";
    }
}
