package com.pelranex.shared

import android.app.Activity
import com.pelranex.Henson

/**
 * Opens links inside the app.
 */
object CustomUriHandler {

    @JvmStatic
    fun startWebBrowserActivity(activity: Activity, url: String) {
        activity.startActivity(
            Henson.with(activity)
                .gotoWebBrowserActivity()
                .checkoutUrl(url)
                .build()
        )
    }
}
