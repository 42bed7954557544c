package unsubscribe

import app.unsubscribe.UnsubscribeEventListener
import callbacks.UnsubscribeEventCallback
import com.google.firebase.messaging.RemoteMessage

/**
 * Takes every FCM message (from UnsubscribeFcmService, or from the app's own FCM service) and passes
 * the unsubscribe ones (data "event" = "unsubscribe") on to the registered listener and callback.
 * One that arrives before register is kept and passed on at registration.
 */
object UnsubscribeManager {

    const val EVENT_UNSUBSCRIBE_RECEIVED = "unsubscribe_push_received"
    private const val KEY_EVENT = "event"
    private const val VALUE_UNSUBSCRIBE = "unsubscribe"

    private var listener: UnsubscribeEventListener? = null
    private var callback: UnsubscribeEventCallback? = null
    private var pendingParams: Map<String, String>? = null

    @Synchronized
    fun register(listener: UnsubscribeEventListener, callback: UnsubscribeEventCallback) {
        this.listener = listener
        this.callback = callback
        pendingParams?.let { params ->
            pendingParams = null
            dispatch(listener, callback, params)
        }
    }

    fun handleMessage(remoteMessage: RemoteMessage) {
        handleData(remoteMessage.data)
    }

    @Synchronized
    fun handleData(data: Map<String, String>) {
        if (data[KEY_EVENT] != VALUE_UNSUBSCRIBE) return
        val listener = listener
        val callback = callback
        if (listener == null || callback == null) {
            pendingParams = data.toMap()
        } else {
            dispatch(listener, callback, data.toMap())
        }
    }

    private fun dispatch(
        listener: UnsubscribeEventListener,
        callback: UnsubscribeEventCallback,
        params: Map<String, String>,
    ) {
        callback.onEvent(EVENT_UNSUBSCRIBE_RECEIVED, params)
        listener.onUnsubscribeEventReceived()
    }
}
