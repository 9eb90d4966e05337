package com.pelranex.service;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.model.Coordinates;

import javax.annotation.Nonnull;

public interface GeolocationService {

    /**
     * Gives the user's position, or null when it is not known (no permission, no fix).
     */
    @Nonnull
    SCRATCHObservable<Coordinates> getUserPosition();
}
