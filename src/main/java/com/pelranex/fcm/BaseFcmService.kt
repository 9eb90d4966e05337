/*
 * Base Firebase messaging service that shows pushes as notifications and forwards new registration
 * tokens for background registration. onCreate fetches the system NotificationManager, and every
 * later call relies on it: buildNormalPush creates the channel if needed, then posts one
 * notification whose tap opens the main screen with the message data attached. onNewToken does no
 * registration itself; it queues the token for RegistrationService. Subclasses call
 * buildNormalPush, or reuse baseNotificationBuilder and createNotificationChannel for their own
 * notifications.
 */
package com.pelranex.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelranex.R
import com.pelranex.main.MainSectionsActivity
import com.pelranex.main.PushNotificationPayload

abstract class BaseFcmService : FirebaseMessagingService() {
    protected lateinit var notificationManager: NotificationManager

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes each call reuse one PendingIntent, with its
     * extras replaced by the latest message's data. Empty data leaves the intent with no payload
     * extra.
     */
    private fun getOpenAppIntent(data: Map<String, String>): PendingIntent {
        val intent = Intent(applicationContext, MainSectionsActivity::class.java)
        // The message's data goes with it, for the main screen to hand to the push controller.
        if (data.isNotEmpty()) {
            intent.putExtra("pushNotificationPayload", PushNotificationPayload(data))
        }
        return PendingIntent.getActivity(
            applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * The template inserts the integer id of R.string.app_name, not its text, so the channel id
     * does not change with locale.
     */
    protected fun getChannelId() = "${R.string.app_name}_Notifs"

    override fun onCreate() {
        super.onCreate()

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The token goes to a queued job, so registration runs off this callback.
        RegistrationService.enqueueWork(this, RegistrationService.newIntent(this, token))
    }

    /**
     * The title fills both the content text and the expanded text, and the body shows only as
     * summary text. A null notification leaves all three empty but still posts.
     */
    protected fun buildNormalPush(notification: RemoteMessage.Notification?, data: Map<String, String> = emptyMap()) {
        val builder = baseNotificationBuilder(getChannelId())
            .setContentTitle(getString(R.string.app_name))
            .setContentText(notification?.title)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(notification?.title)
                    .setSummaryText(notification?.body)
            )
            .setContentIntent(getOpenAppIntent(data))

        // The channel is created before posting, since on API 26+ a notification on a channel that
        // does not exist is not shown.
        createNotificationChannel()

        // The fixed id 0 means each new push replaces the one already shown.
        notificationManager.notify(0, builder.build())
    }

    protected fun createNotificationChannel() {
        // Notification channels exist only from API 26. Older versions skip this step and ignore
        // the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(getChannelId(), name, importance)

            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Auto-cancel removes the notification when it is tapped. Each notification gets the accent
     * colour and the default notification sound.
     */
    protected fun baseNotificationBuilder(channelId: String): NotificationCompat.Builder = NotificationCompat.Builder(
        this,
        channelId
    )
        .setSmallIcon(R.drawable.ic_notify)
        .setAutoCancel(true)
        .setColorized(true)
        .setColor(resources.getColor(R.color.accent))
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
}
