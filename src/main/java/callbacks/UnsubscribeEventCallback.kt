package callbacks

/**
 * Receives the analytics event UnsubscribeManager logs for each unsubscribe message.
 */
interface UnsubscribeEventCallback {

    fun onEvent(name: String, params: Map<String, String>)
}
