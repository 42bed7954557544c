/*
 * Decides for each event name whether that event may pass the filter.
 */
package app.analytics.filter

interface EventFilter {

    fun isAllowed(eventName: String): Boolean
}
