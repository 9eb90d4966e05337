package com.pelranex.viewmodel.flyer;

import com.pelranex.controller.viewdata.FlyerViewData;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Where the personalised flyer screen leads.
 */
@ParametersAreNonnullByDefault
public interface PersonalizedFlyerNavigationDelegate {
    /**
     * origin: what was tapped, if anything.
     */
    void navigateToFlyer(FlyerViewData flyerViewData, @Nullable Object origin);
}
