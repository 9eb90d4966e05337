package com.pelranex.fcm

import com.google.firebase.messaging.RemoteMessage

/**
 * The app's push service: each message is shown as the app's notification, which opens the main
 * screen with the message's data (its deep link).
 */
class FcmServiceIGA : BaseFcmService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        buildNormalPush(message.notification, message.data)
    }
}
