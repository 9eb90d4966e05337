package com.pelranex.viewmodel.grocery.filtering;

import com.mirego.scratch.core.route.SCRATCHRoute;

import javax.annotation.Nonnull;

/**
 * Receives the filter route (AppRoute.SEARCH_FILTER) chosen on the filter screen.
 */
public interface FilteringNavigationDelegate {
    void applyFilters(@Nonnull SCRATCHRoute route);
}
