/*
 * Tablet variant of the store locator delegate: it supplies StoresAdapterTablet as the list
 * adapter and, unless the locator was opened to choose a store, marks the tapped store in that
 * adapter before the base click handling runs.
 */
package com.pelranex.stores

import com.pelranex.BaseActivity
import com.pelranex.controller.viewdata.StoreSummaryViewData

/**
 * Outside selection mode, a tapped store stays marked in the list.
 */
class StoreLocatorActivityDelegateTablet(
    baseActivity: BaseActivity,
    fromModule: BaseStoreLocatorActivity.Module,
    private val storeSelectionMode: Boolean
) : StoreLocatorActivityDelegate(baseActivity, fromModule, storeSelectionMode) {

    override fun createAdapter() = StoresAdapterTablet(this)

    /**
     * The cast relies on createAdapter returning StoresAdapterTablet. The mark is set before super
     * runs.
     */
    override fun onStoreClicked(store: StoreSummaryViewData) {
        if (!storeSelectionMode) {
            (adapter as StoresAdapterTablet).setSelectedStoreSummaryViewData(store)
        }
        super.onStoreClicked(store)
    }
}
