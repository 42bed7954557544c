/*
 * Passes every incoming Firebase Cloud Messaging message to a message handler, which is built on
 * the first message. Token refreshes only run the base implementation.
 */
package com.dradario.analytics.common.subsstatepushes.fcm

import subspush.FcmMessageHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

internal class SubsAnalyticsFcmService : FirebaseMessagingService() {

    private val messageHandler by lazy {
        FcmMessageHandler(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        messageHandler.handle(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

}
