/*
 * Subscription callback that refreshes a My Offers adapter whenever its observable emits a Boolean
 * event.
 */
package com.pelranex.myoffers

import com.mirego.scratch.core.event.SCRATCHObservableCallbackWithWeakParent
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager

class AdapterRefreshCallback(private val adapter: MyOffersFragmentAdapter, manager: SCRATCHSubscriptionManager, o: Any) : SCRATCHObservableCallbackWithWeakParent<Boolean, MyOffersFragmentAdapter>(manager, o) {

    /**
     * The event value and the strong parent are ignored; the adapter given at construction is told
     * that its whole data set changed, so every visible row rebinds.
     */
    override fun onEvent(eventData: Boolean?, strongParent: MyOffersFragmentAdapter) {
        adapter.notifyDataSetChanged()
    }
}
