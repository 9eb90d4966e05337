package com.pelranex.account;

import com.pelranex.BaseActivity;
import com.pelranex.multiscreen.BaseMultiScreenActivity;
import com.pelranex.multiscreen.MultiScreenActivityDelegate;

/**
 * Onboarding screen for the loyalty card number; the delegate holds the screen.
 */
public class AirMilesActivity extends BaseMultiScreenActivity {

    boolean shouldAskForStore;

    @Override
    protected MultiScreenActivityDelegate createDelegate(BaseActivity baseActivity) {
        return new AirMilesActivityDelegate(baseActivity, shouldAskForStore);
    }
}
