/*
 * Delivery operations that BufferedAnalyst calls: initialize once, then one send method per event,
 * chosen by params and timed.
 */
package analytics.tracking

interface EventSender {

    fun initialize()
    fun sendEvent(event: String, params: Map<String, String>)
    fun sendBareEvent(event: String)
    fun sendTimedEvent(event: String, params: Map<String, String>, timed: Boolean)
    fun sendTimedBareEvent(event: String, timed: Boolean)
}
