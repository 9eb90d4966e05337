/*
 * Launches the login screen with an optional route and returns a route back: createIntent passes
 * the route as an extra, and parseResult reads the same extra only on RESULT_OK, giving null
 * otherwise or when the intent or extra is missing.
 */
package com.pelranex.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.mirego.scratch.core.route.SCRATCHRoute
import com.pelranex.account.LoginActivity

private const val ROUTE_EXTRA = "route"

class LoginContract : ActivityResultContract<SCRATCHRoute?, SCRATCHRoute?>() {
    override fun createIntent(context: Context, route: SCRATCHRoute?): Intent {
        return Intent(context, LoginActivity::class.java).apply {
            putExtra(ROUTE_EXTRA, route)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SCRATCHRoute? {
        return if (resultCode != Activity.RESULT_OK) {
            null
        } else {
            intent?.extras?.get(ROUTE_EXTRA) as SCRATCHRoute?
        }
    }
}
