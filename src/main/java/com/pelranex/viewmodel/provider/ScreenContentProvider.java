package com.pelranex.viewmodel.provider;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Builds the sections of a grid screen; its cells navigate through the screen's delegate.
 */
public interface ScreenContentProvider<N> {

    /**
     * Starts loading; the work lives as long as the given subscription manager.
     */
    void attach(SCRATCHSubscriptionManager subscriptionManager);

    SCRATCHObservable<SCRATCHStateData<List<GridSectionViewModel>>> getSections();

    void setScreenNavigationDelegate(@Nullable N screenNavigationDelegate);
}
