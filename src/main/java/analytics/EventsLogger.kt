package analytics

/**
 * Logs one named analytics event with its string params.
 */
interface EventsLogger {
    fun logEvent(eventName: String, params: Map<String, String>)
}
