package com.pelranex.shared

import android.app.Activity
import android.content.Intent
import com.pelranex.Henson
import com.pelranex.pwa.CustomWebViewActivity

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

    /**
     * Opens a web app (the stamps app) on its own screen.
     */
    @JvmStatic
    fun startCustomWebViewActivity(activity: Activity, url: String?) {
        activity.startActivity(
            Intent(activity, CustomWebViewActivity::class.java)
                .putExtra(CustomWebViewActivity.URL_EXTRA, url)
        )
    }
}
