package com.pelranex.account;

import com.pelranex.BaseActivity;
import com.pelranex.multiscreen.BaseMultiScreenActivity;
import com.pelranex.multiscreen.MultiScreenActivityDelegate;
import com.pelranex.shared.DeviceUtil;
import com.pelranex.stores.BaseStoreLocatorActivity;

/**
 * Asks for the user's store, during onboarding or from the cart; the delegate holds the screen.
 */
public class StoreSelectorActivity extends BaseMultiScreenActivity {

    BaseStoreLocatorActivity.Module fromModule;

    @Override
    protected MultiScreenActivityDelegate createDelegate(BaseActivity baseActivity) {
        return DeviceUtil.isTablet(baseActivity) ? new StoreSelectorActivityDelegateTablet(baseActivity, fromModule) : new StoreSelectorActivityDelegate(baseActivity, fromModule);
    }
}
