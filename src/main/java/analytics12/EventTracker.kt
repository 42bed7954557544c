package analytics12

import analytics.tracking.Analyst

/**
 * Passes every event straight to the analyst, without filtering or renaming.
 */
class EventTracker(
    private val analyst: Analyst
) : EventSink {
    /**
     * Logs a single event.
     *
     * @param name the event name
     * @param params the event parameters
     */
    override fun track(
        name: String,
        params: Map<String, String>
    ) {
        analyst.logEvent(name, params)
    }
}
