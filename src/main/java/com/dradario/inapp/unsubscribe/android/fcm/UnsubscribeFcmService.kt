/*
 * Receives Firebase Cloud Messaging messages and hands every one to UnsubscribeManager; new tokens
 * go only to the base implementation and are not forwarded anywhere here.
 */
package com.dradario.inapp.unsubscribe.android.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unsubscribe.UnsubscribeManager

class UnsubscribeFcmService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        UnsubscribeManager.handleMessage(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
