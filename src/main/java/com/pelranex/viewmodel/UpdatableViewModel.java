package com.pelranex.viewmodel;

import com.mirego.scratch.core.route.SCRATCHRoute;

import javax.annotation.Nonnull;

/**
 * A screen view model that an already open screen passes a new route to (for example from a deep
 * link), instead of opening a new screen.
 */
public interface UpdatableViewModel {
    void update(@Nonnull SCRATCHRoute route);
}
