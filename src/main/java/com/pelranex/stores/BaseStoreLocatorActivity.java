package com.pelranex.stores;

import com.pelranex.multiscreen.BaseMultiScreenActivity;

/**
 * Base of the store locator screens.
 */
public abstract class BaseStoreLocatorActivity extends BaseMultiScreenActivity {

    /**
     * Where the store choice was asked from.
     */
    public enum Module {
        ONBOARDING,
        CART,
        OTHER
    }
}
