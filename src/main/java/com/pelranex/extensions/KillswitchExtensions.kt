/*
 * Engages the killswitch for an activity, reading its key from string resources and logging errors
 * rather than passing them on.
 */
package com.pelranex.extensions

import android.app.Activity
import android.util.Log
import com.mirego.gokillswitch.Killswitch
import com.pelranex.R

fun Killswitch.engage(activity: Activity) {
    // Only onError is overridden; the adapter supplies the other callbacks.
    val callback = object : Killswitch.KillswitchCallbackAdapter() {
        override fun onError() {
            Log.e("Killswitch", "An error occured when calling the killswitch")
        }
    }

    engage(activity, activity.getString(R.string.config_killswitch_key), 5, callback)
}
