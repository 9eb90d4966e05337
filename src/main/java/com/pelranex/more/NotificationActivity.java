/*
 * Picks which delegate runs the notifications screen. Tablets get the modal tablet delegate and
 * every other device gets the base delegate.
 */
package com.pelranex.more;

import com.pelranex.BaseActivity;
import com.pelranex.multiscreen.BaseMultiScreenActivity;
import com.pelranex.multiscreen.MultiScreenActivityDelegate;
import com.pelranex.shared.DeviceUtil;

public class NotificationActivity extends BaseMultiScreenActivity {

    @Override
    protected MultiScreenActivityDelegate createDelegate(BaseActivity baseActivity) {
        return DeviceUtil.isTablet(baseActivity) ? new NotificationActivityDelegateTablet(baseActivity) : new NotificationActivityDelegate(baseActivity);
    }

}
