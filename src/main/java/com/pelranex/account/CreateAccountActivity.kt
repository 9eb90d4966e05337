/*
 * Chooses the create-account delegate for the device: tablets get the animated tablet subclass,
 * and all other devices get the plain CreateAccountActivityDelegate.
 */
package com.pelranex.account

import com.mirego.itch.core.ItchInjectable
import com.pelranex.BaseActivity
import com.pelranex.multiscreen.BaseMultiScreenActivity
import com.pelranex.shared.DeviceUtil

@ItchInjectable
class CreateAccountActivity : BaseMultiScreenActivity() {
    override fun createDelegate(baseActivity: BaseActivity): CreateAccountActivityDelegate {
        return if (DeviceUtil.isTablet(baseActivity)) {
            CreateAccountActivityDelegateTablet(baseActivity)
        } else {
            CreateAccountActivityDelegate(baseActivity)
        }
    }
}
