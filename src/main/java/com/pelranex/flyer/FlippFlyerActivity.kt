/*
 * Activity that shows one flyer by handing its flyerViewData to a FlippFlyerDelegate. The field
 * must be set before createDelegate runs, or reading the lateinit throws.
 */
package com.pelranex.flyer

import com.mirego.itch.core.ItchInjectable
import com.pelranex.BaseActivity
import com.pelranex.controller.viewdata.FlyerViewData
import com.pelranex.multiscreen.BaseMultiScreenActivity
import com.pelranex.multiscreen.MultiScreenActivityDelegate

@ItchInjectable
class FlippFlyerActivity : BaseMultiScreenActivity() {
    lateinit var flyerViewData: FlyerViewData

    override fun createDelegate(baseActivity: BaseActivity): MultiScreenActivityDelegate = FlippFlyerDelegate(baseActivity, flyerViewData)
}
