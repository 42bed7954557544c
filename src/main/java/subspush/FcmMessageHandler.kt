package subspush

import android.content.Context
import android.content.Intent
import com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsFcmReceiver
import com.google.firebase.messaging.RemoteMessage

/**
 * Turns a subscription-state push into a broadcast to SubsAnalyticsFcmReceiver, which logs it.
 * Messages without a "pushType" entry are ignored.
 */
class FcmMessageHandler(private val context: Context) {

    fun handle(remoteMessage: RemoteMessage) {
        handle(remoteMessage.data)
    }

    fun handle(data: Map<String, String>) {
        val pushType = data[KEY_PUSH_TYPE] ?: return
        val intent = Intent(context, SubsAnalyticsFcmReceiver::class.java)
            .putExtra(KEY_PUSH_TYPE, pushType)
        data[KEY_VALUE]?.let { intent.putExtra(KEY_VALUE, it) }
        context.sendBroadcast(intent)
    }

    private companion object {
        const val KEY_PUSH_TYPE = "pushType"
        const val KEY_VALUE = "value"
    }
}
