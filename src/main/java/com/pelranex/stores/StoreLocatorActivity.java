package com.pelranex.stores;

import com.pelranex.BaseActivity;
import com.pelranex.multiscreen.MultiScreenActivityDelegate;
import com.pelranex.shared.DeviceUtil;

/**
 * Store locator screen. In store selection mode the chosen store becomes the favourite one and is returned to the
 * caller; during onboarding, the main screen follows.
 */
public class StoreLocatorActivity extends BaseStoreLocatorActivity {

    BaseStoreLocatorActivity.Module fromModule;

    boolean storeSelectionMode;

    @Override
    protected MultiScreenActivityDelegate createDelegate(BaseActivity baseActivity) {
        return DeviceUtil.isTablet(baseActivity) ? new StoreLocatorActivityDelegateTablet(baseActivity, fromModule, storeSelectionMode)
                : new StoreLocatorActivityDelegate(baseActivity, fromModule, storeSelectionMode);
    }
}
