/*
 * Contract for sending a named event with string parameters to analytics.
 */
package app.analytics

interface EventTracker {
    fun trackEvent(eventName: String, params: Map<String, String>)
}
