package app.unsubscribe

/**
 * Told by UnsubscribeManager when a message says the user has unsubscribed.
 */
interface UnsubscribeEventListener {

    fun onUnsubscribeEventReceived()
}
