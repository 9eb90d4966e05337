/*
 * Reports as a boolean observable whether the given configurable feature, which must not be null,
 * is available.
 */
package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;

import javax.annotation.Nonnull;

public interface FeatureSetController {

    SCRATCHObservable<Boolean> getFeatureAvailabilityObservable(@Nonnull ConfigurableFeature configurableFeature);
}
