package face.yoga.skincare.app.push

import com.pelveno.fcm.PelvenoFirebaseMessagingService

class FacetoryFcmService : PelvenoFirebaseMessagingService() {

    /**
     * Only forwards the new token to the Pelveno base service.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

}
