package com.pelranex.account

import com.pelranex.BaseActivity
import com.pelranex.multiscreen.BaseMultiScreenActivity
import com.pelranex.multiscreen.MultiScreenActivityDelegate
import com.pelranex.shared.DeviceUtil

/**
 * Asks for the e-mail address that a social sign-in provider did not give; the delegate holds the screen and returns
 * the address as its result.
 */
class SocialNetworkEmailActivity : BaseMultiScreenActivity() {

    override fun createDelegate(baseActivity: BaseActivity): MultiScreenActivityDelegate {
        val loginProvider = intent.getSerializableExtra(LOGIN_PROVIDER_EXTRA) as LoginProvider
        return if (DeviceUtil.isTablet(baseActivity)) {
            SocialNetworkEmailActivityDelegateTablet(baseActivity, loginProvider)
        } else {
            SocialNetworkEmailActivityDelegate(baseActivity, loginProvider)
        }
    }

    companion object {
        const val LOGIN_PROVIDER_EXTRA = "loginProvider"
    }
}
