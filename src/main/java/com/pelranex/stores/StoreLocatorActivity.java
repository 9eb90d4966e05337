package com.pelranex.stores;

import com.pelranex.BaseActivity;

/**
 * Store locator screen. In store selection mode the chosen store is returned to the caller.
 */
public class StoreLocatorActivity extends BaseActivity {

    BaseStoreLocatorActivity.Module fromModule;

    boolean storeSelectionMode;
}
