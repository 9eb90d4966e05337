/*
 * Copies the fragment's subscriptionsViewData into a Bundle and back, so loaded subscriptions
 * survive recreation. On restore the field is read before the base class runs, and on save the
 * base class writes first.
 */
package com.pelranex.settings

import android.os.Bundle

import com.pelranex.`BaseFragment$$Icepick`
import com.pelranex.controller.viewdata.SubscriptionsViewData

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

open class `UserProfileSubscriptionsFragment$$Icepick`<T : UserProfileSubscriptionsFragment> : `BaseFragment$$Icepick`<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper("com.pelranex.settings.UserProfileSubscriptionsFragment\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
        // With no saved state the field keeps its value, null on a fresh fragment, and the
        // fragment then fetches the data on resume.
        if (state == null) {
            return
        }
        target.subscriptionsViewData = H.getSerializable(state, "subscriptionsViewData") as SubscriptionsViewData?
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putSerializable(state, "subscriptionsViewData", target.subscriptionsViewData)
    }
}
