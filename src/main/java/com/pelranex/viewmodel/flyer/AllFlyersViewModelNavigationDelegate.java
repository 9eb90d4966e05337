package com.pelranex.viewmodel.flyer;

import com.pelranex.controller.viewdata.FlyerViewData;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Where the all-flyers screen leads.
 */
@ParametersAreNonnullByDefault
public interface AllFlyersViewModelNavigationDelegate {
    /**
     * origin: what was tapped, if anything.
     */
    void navigateToFlyer(FlyerViewData flyerViewData, @Nullable Object origin);
}
