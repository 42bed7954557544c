// Stand-in for the Pelveno push SDK (not served by any registry): not the vendor's code.
// It stores what it is given and sends nothing.
package com.pelveno.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelveno.core.a_2

/**
 * Base FCM service of the push SDK: keeps the token and the last message data; shows nothing.
 */
open class PelvenoFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        a_2.h.b().e(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        lastMessageData = remoteMessage.data.toMap()
    }

    companion object {
        @Volatile
        var lastMessageData: Map<String, String>? = null
            private set
    }
}
