/*
 * Background job that receives a registration token in its intent and hands it to
 * NotificationsController. The controller is injected at construction, so it is set before
 * onHandleWork runs.
 */
package com.pelranex.fcm

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.JobIntentService

import com.mirego.itch.core.ItchInjectable
import com.pelranex.AndroidScope
import com.pelranex.controller.NotificationsController

@ItchInjectable
class RegistrationService : JobIntentService() {
    internal lateinit var notificationsController: NotificationsController

    init {
        AndroidScope.get().inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        val fcmToken = intent.getStringExtra(EXTRA_TOKEN)
        // Work queued without the token extra is ignored.
        if (fcmToken != null) {
            Log.i(TAG, "FCM Registration Token received")

            notificationsController.registerToken(fcmToken, false)
        }
    }

    companion object {
        private val TAG = RegistrationService::class.java.name
        private const val EXTRA_TOKEN = "token"
        /**
         * All work for this service is queued under this one job id.
         */
        private const val JOB_ID = 1

        fun newIntent(context: Context, token: String) =
            Intent(context, RegistrationService::class.java).apply {
                putExtra(EXTRA_TOKEN, token)
            }

        /**
         * A null context or intent drops the work without queuing anything.
         */
        fun enqueueWork(context: Context?, work: Intent?) {
            context?.let { ctx -> work?.let { JobIntentService.enqueueWork(ctx, RegistrationService::class.java, JOB_ID, it) } }
        }
    }
}
