/*
 * Reads the launch extras and creates the login delegate for the device form factor. Missing
 * extras fall back to defaults, and only the tablet delegate receives closeOnSuccess.
 */
package com.pelranex.account

import com.mirego.itch.core.ItchInjectable
import com.pelranex.BaseActivity
import com.pelranex.multiscreen.BaseMultiScreenActivity
import com.pelranex.multiscreen.MultiScreenActivityDelegate
import com.pelranex.shared.DeviceUtil
import com.pelranex.util.check

@ItchInjectable
class LoginActivity : BaseMultiScreenActivity() {
    @JvmField
    var closeOnSuccessExtra: Boolean? = null
    @JvmField
    var selectedTabExtra: Int? = null

    override fun createDelegate(baseActivity: BaseActivity): MultiScreenActivityDelegate {
        val closeOnSuccess = closeOnSuccessExtra.check()
        // With no tab extra, the first tab, index 0, is selected.
        val selectedTab = selectedTabExtra ?: 0

        return if (DeviceUtil.isTablet(baseActivity)) {
            LoginActivityDelegateTablet(baseActivity, closeOnSuccess, selectedTab)
        } else {
            // The phone delegate takes no closeOnSuccess value, so that extra has no effect on
            // phones.
            LoginActivityDelegate(baseActivity, selectedTab)
        }
    }
}
