package com.pelranex.viewmodel.grocery.filtering;

import com.mirego.scratch.core.route.SCRATCHRoute;

import javax.annotation.Nonnull;

/**
 * Receives the sort route (AppRoute.SEARCH_SORT / sort field) chosen on the sort screen.
 */
public interface SortingNavigationDelegate {
    void applySorting(@Nonnull SCRATCHRoute route);
}
