package face.yoga.skincare.app.push

import com.google.firebase.messaging.RemoteMessage
import com.pelveno.fcm.PelvenoFirebaseMessagingService
import subspush.FcmMessageHandler
import unsubscribe.UnsubscribeManager

class FacetoryFcmService : PelvenoFirebaseMessagingService() {

    /**
     * Only forwards the new token to the Pelveno base service.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    /**
     * The manifest's one FCM service: Pelveno's handling, then the unsubscribe library's (UnsubscribeFcmService's)
     * and the subscription-state analytics library's (SubsAnalyticsFcmService's).
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        UnsubscribeManager.handleMessage(remoteMessage)
        FcmMessageHandler(this).handle(remoteMessage)
    }

}
