/*
 * Contract for analytics events: an event name plus string-valued parameters.
 */
package analytics3

interface AnalyticsEvent {
    val eventName: String
    val params: Map<String, String>
}
