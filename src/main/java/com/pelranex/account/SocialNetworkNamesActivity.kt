package com.pelranex.account

import com.pelranex.BaseActivity
import com.pelranex.multiscreen.BaseMultiScreenActivity
import com.pelranex.multiscreen.MultiScreenActivityDelegate
import com.pelranex.shared.DeviceUtil

/**
 * Asks for the names that a social sign-in provider did not give (prefilled with those it gave); the delegate holds
 * the screen and returns the names as its result.
 */
class SocialNetworkNamesActivity : BaseMultiScreenActivity() {

    override fun createDelegate(baseActivity: BaseActivity): MultiScreenActivityDelegate {
        val loginProvider = intent.getSerializableExtra(SocialNetworkEmailActivity.LOGIN_PROVIDER_EXTRA) as LoginProvider
        val firstName = intent.getStringExtra(FIRST_NAME_EXTRA)
        val lastName = intent.getStringExtra(LAST_NAME_EXTRA)
        return if (DeviceUtil.isTablet(baseActivity)) {
            SocialNetworkNamesActivityDelegateTablet(baseActivity, loginProvider, firstName, lastName)
        } else {
            SocialNetworkNamesActivityDelegate(baseActivity, loginProvider, firstName, lastName)
        }
    }

    companion object {
        const val FIRST_NAME_EXTRA = "firstName"
        const val LAST_NAME_EXTRA = "lastName"
    }
}
