package com.pelranex.settings;

import com.pelranex.BaseActivity;
import com.pelranex.multiscreen.BaseMultiScreenActivity;
import com.pelranex.multiscreen.MultiScreenActivityDelegate;
import com.pelranex.shared.DeviceUtil;

/**
 * Address form; the delegate holds the screen (a modal over an overlay on tablets).
 */
public class EditAddressActivity extends BaseMultiScreenActivity {

    boolean hideAddressType;

    @Override
    protected MultiScreenActivityDelegate createDelegate(BaseActivity baseActivity) {
        // Every caller opens the form for a new address, so there is no current address.
        return DeviceUtil.isTablet(baseActivity)
                ? new EditAddressActivityDelegateTablet(baseActivity, null, hideAddressType)
                : new EditAddressActivityDelegate(baseActivity, null, hideAddressType);
    }
}
