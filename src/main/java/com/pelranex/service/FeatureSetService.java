package com.pelranex.service;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.ConfigurableFeature;
import com.pelranex.model.RemoteConfigurationResponse;

import javax.annotation.Nonnull;

public interface FeatureSetService {
    SCRATCHObservable<Boolean> getFeatureAvailabilityObservable(@Nonnull ConfigurableFeature configurableFeature);

    /**
     * Takes the feature flags of a freshly downloaded remote configuration.
     */
    void updateFeatureSet(@Nonnull RemoteConfigurationResponse response);
}
