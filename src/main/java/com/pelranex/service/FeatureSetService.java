package com.pelranex.service;

import com.pelranex.controller.FeatureSetController;
import com.pelranex.model.RemoteConfigurationResponse;

import javax.annotation.Nonnull;

/**
 * The feature set: each feature's availability, as the latest remote configuration gives it.
 */
public interface FeatureSetService extends FeatureSetController {

    /**
     * Takes the feature flags of a freshly downloaded remote configuration.
     */
    void updateFeatureSet(@Nonnull RemoteConfigurationResponse response);
}
