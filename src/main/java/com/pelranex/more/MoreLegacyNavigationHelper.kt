/*
 * Builds an intent, through Henson, that opens the settings section activity from the given
 * context.
 */
package com.pelranex.more

import android.content.Context
import android.content.Intent
import com.pelranex.Henson

object MoreLegacyNavigationHelper {
    @JvmStatic
    fun userProfileClicked(context: Context): Intent {
        return Henson.with(context).gotoSettingsSectionActivity().build()
    }
}
