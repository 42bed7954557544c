package analytics.tracking

/**
 * Lets session start and end events through only while session events are tracked.
 */
class SessionEventFilter(private val trackSessionEvents: Boolean) : EventFilter {

    override fun acceptEvent(eventName: String, params: Map<String, String>): Boolean =
        trackSessionEvents || eventName !in SESSION_EVENTS

    private companion object {
        val SESSION_EVENTS = setOf("session_start", "session_end")
    }
}
